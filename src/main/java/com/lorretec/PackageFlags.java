/*
 * Builds PackageManager.ResolveInfoFlags that match only activities in the default category.
 */
package com.lorretec;

import android.content.pm.PackageManager;

public final class PackageFlags {
    public static PackageManager.ResolveInfoFlags
            defaultResolveFlags() {
        return PackageManager.ResolveInfoFlags.of(PackageManager.MATCH_DEFAULT_ONLY);
    }
}
