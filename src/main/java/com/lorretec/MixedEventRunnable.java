package com.lorretec;

import androidx.media3.common.Format;
import androidx.media3.exoplayer.DecoderReuseEvaluation;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.drm.DrmSession;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.media3.exoplayer.drm.OfflineLicenseHelper;

import com.github.tvbox.osc.parse.CustomWebView;

import java.util.Map;

/**
 * The constructor takes `first` before `which`, unlike TaskRunnable2. `third` is read into obj,
 * `second` into obj2 and `first` into obj3.
 */
public final class MixedEventRunnable implements Runnable {
    public final int which;
    public final Object first;
    public final Object second;
    public final Object third;

    public MixedEventRunnable(Object obj, int i, Object obj2, Object obj3) {
        this.which = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.which;
        Object obj = this.third;
        Object obj2 = this.second;
        Object obj3 = this.first;
        switch (i) {
            case 0:
                AudioRendererEventListener.EventDispatcher.OooO0oo(
                    (AudioRendererEventListener.EventDispatcher) obj3, (Format) obj2,
                    (DecoderReuseEvaluation) obj);
                return;

            case 1:
                DrmSessionEventListener.EventDispatcher.OooO0o0((DrmSessionEventListener.EventDispatcher) obj3,
                    (DrmSessionEventListener) obj2, (Exception) obj);
                return;

            case 2:
                OfflineLicenseHelper offlineLicenseHelper = (OfflineLicenseHelper) obj3;
                OfflineLicenseHelper.OooO00o((DrmSession) obj2, offlineLicenseHelper, (LicenseFuture) obj);
                return;

            default:
                // Any value other than 0 to 2 restarts parsing in a new CustomWebView. It uses
                // this view's key, flag, listener and extra, together with the given map and
                // string.
                CustomWebView customWebView = (CustomWebView) obj3;
                Map map = (Map) obj2;
                String str = (String) obj;
                int i2 = CustomWebView.mode;
                customWebView.getClass();
                new CustomWebView(com.blankj.utilcode.util.OooOOO0.OooO00o()).startParse(customWebView.sourceKey,
                    customWebView.sourceFlag, map, str, customWebView.listener, customWebView.extra, false);
        }
    }
}
