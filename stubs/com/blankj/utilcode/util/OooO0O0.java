// Stand-in for utilcode (com.blankj.utilcode AppUtils): relaunching the app.
package com.blankj.utilcode.util;

import android.app.Application;
import android.content.Intent;

public final class OooO0O0 {
    /** Starts the launcher afresh and, when asked, ends this process. */
    public static void OooO0OO(boolean killProcess) {
        Application app = OooOOO0.OooO00o();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        app.startActivity(intent);
        if (killProcess) android.os.Process.killProcess(android.os.Process.myPid());
    }
}
