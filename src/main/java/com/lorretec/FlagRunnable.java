package com.lorretec;

import android.view.View;

import androidx.media3.exoplayer.audio.AudioRendererEventListener;

import com.google.android.material.internal.ViewUtils;

/**
 * Value 0 passes the flag to the audio dispatcher. Any other value treats `target` as a View.
 */
public final class FlagRunnable implements Runnable {
    public final int which;
    public final Object target;
    public final boolean flag;

    public FlagRunnable(int i, Object obj, boolean flag) {
        this.which = i;
        this.target = obj;
        this.flag = flag;
    }

    @Override
    public final void run() {
        int i = this.which;
        boolean hv = this.flag;
        Object obj = this.target;
        switch (i) {
            case 0:
                AudioRendererEventListener.EventDispatcher.OooO00o(
                    (AudioRendererEventListener.EventDispatcher) obj, hv);
                return;
            default:
                ViewUtils.OooO00o((View) obj, hv);
        }
    }

}
