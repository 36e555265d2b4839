/*
 * Carries three untyped arguments and a selector to one of four deferred calls: an audio
 * dispatcher call with a Format and a DecoderReuseEvaluation, a DRM dispatcher call with a
 * listener and an exception, an OfflineLicenseHelper call, and a fresh CustomWebView parse. run
 * casts first, second and third to the types the chosen branch needs, so whoever builds the object
 * must pair which with matching objects, or run throws ClassCastException.
 */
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
 * The constructor takes `first` before `which`, unlike TaskRunnable2.
 */
public final class MixedEventRunnable implements Runnable {
    public final int which;
    public final Object first;
    public final Object second;
    public final Object third;

    public MixedEventRunnable(Object first, int which, Object second, Object third) {
        this.which = which;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (which) {
            case 0:
                AudioRendererEventListener.EventDispatcher.OooO0oo(
                    (AudioRendererEventListener.EventDispatcher) first, (Format) second,
                    (DecoderReuseEvaluation) third);
                return;

            case 1:
                DrmSessionEventListener.EventDispatcher.OooO0o0((DrmSessionEventListener.EventDispatcher) first,
                    (DrmSessionEventListener) second, (Exception) third);
                return;

            case 2:
                OfflineLicenseHelper offlineLicenseHelper = (OfflineLicenseHelper) first;
                // The argument order differs from the field order: the DrmSession in second goes
                // first, and the helper from first goes second.
                OfflineLicenseHelper.OooO00o((DrmSession) second, offlineLicenseHelper, (LicenseFuture) third);
                return;

            // Any which other than 0, 1 or 2 lands here, including negatives.
            default:
                CustomWebView customWebView = (CustomWebView) first;
                Map headers = (Map) second;
                String url = (String) third;
                // Parsing runs in a new CustomWebView built on the context from OooOOO0.OooO00o().
                // From the first view it reads only sourceKey, sourceFlag, listener and extra,
                // while headers and url come from second and third, and the trailing false is
                // passed as it stands.
                new CustomWebView(com.blankj.utilcode.util.OooOOO0.OooO00o()).startParse(customWebView.sourceKey,
                    customWebView.sourceFlag, headers, url, customWebView.listener, customWebView.extra, false);
        }
    }
}
