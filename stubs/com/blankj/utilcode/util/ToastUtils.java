// Stand-in for utilcode (com.blankj.utilcode ToastUtils): a short Toast from the app context, on the main thread.
package com.blankj.utilcode.util;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public final class ToastUtils {
    public static void OooO0OO(CharSequence text) {
        new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(OooOOO0.OooO00o(), text, Toast.LENGTH_SHORT).show());
    }
}
