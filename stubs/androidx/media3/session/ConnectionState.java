// Stand-in for androidx.media3 (Media3 session): plain plumbing for the calls this app makes.
package androidx.media3.session;

import android.os.Bundle;

/** Each parser reads the field stored under the given index's key (base 36, as media3 bundles do). */
public final class ConnectionState {
    public static Object parseBundle(int index, Bundle bundle) {
        return bundle.get(Integer.toString(index, Character.MAX_RADIX));
    }

    public static Object parseIndexedBundle(int index, Bundle bundle) {
        return parseBundle(index, bundle);
    }

    public static Object parseModeBundle(int mode, Bundle bundle) {
        return parseBundle(mode, bundle);
    }
}
