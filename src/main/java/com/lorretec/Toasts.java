package com.lorretec;

import com.blankj.utilcode.util.ToastUtils;

/** The app's short toast; safe from any thread. */
public class Toasts {
    public static void show(String text) {
        // Every app toast goes through here, ToastUtil's included.
        ToastUtils.OooO0OO(text);
    }
}
