/*
 * Zero-argument Kotlin function that builds and configures a kprogresshud OooO0O0 for the activity
 * returned by OooO00o.OooO0O0(). It selects the SPIN_INDETERMINATE style, sets both text strings,
 * sets the fields OooO0o and OooO0O0_3, then calls OooO0oo before returning it.
 * WebDavBackupManager wraps INSTANCE in a lazy value, so it runs at most on first access there.
 */
package com.lorretec;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ProgressHudFactory extends Lambda<com.kaopiz.kprogresshud.OooO0O0> implements Function0<com.kaopiz.kprogresshud.OooO0O0> {
    public static final ProgressHudFactory INSTANCE = new ProgressHudFactory();

    public ProgressHudFactory() {
        super(0);
    }

    @Override
    public final com.kaopiz.kprogresshud.OooO0O0 invoke() {
        com.kaopiz.kprogresshud.OooO0O0 hud = com.kaopiz.kprogresshud.OooO0O0.OooO00o(com.blankj.utilcode.util.OooO00o.OooO0O0());
        hud.OooO0oO(com.kaopiz.kprogresshud.OooO0O0.OooO0OO.SPIN_INDETERMINATE);
        hud.OooO0o("备份中，请稍后");
        hud.OooO0o0("请稍后~");
        hud.OooO0Oo(false);
        hud.OooO0o = 2;
        hud.OooO0O0_3 = 0.5f;
        hud.OooO0oo();
        return hud;
    }
}
