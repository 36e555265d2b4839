/*
 * Holds a target object and a boolean until run, then passes both to one of two static methods
 * chosen by which. The target's real type must match the chosen branch because run casts it.
 */
package com.lorretec;

import android.view.View;

import androidx.media3.exoplayer.audio.AudioRendererEventListener;

import com.google.android.material.internal.ViewUtils;

public final class FlagRunnable implements Runnable {
    public final int which;
    public final Object target;
    public final boolean flag;

    public FlagRunnable(int which, Object target, boolean flag) {
        this.which = which;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public final void run() {
        // A which of 0 casts target to an audio EventDispatcher, and any other value casts it to
        // View, so a mismatched pairing throws ClassCastException only when run executes.
        switch (which) {
            case 0:
                AudioRendererEventListener.EventDispatcher.OooO00o(
                    (AudioRendererEventListener.EventDispatcher) target, flag);
                return;
            default:
                ViewUtils.OooO00o((View) target, flag);
        }
    }

}
