// Stand-in for utilcode (com.blankj.utilcode FileUtils): file checks.
package com.blankj.utilcode.util;

import java.io.File;

public final class OooOo {
    /** Whether the file exists. */
    public static boolean OooO0Oo(File file) {
        return file != null && file.exists();
    }
}
