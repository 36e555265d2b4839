// Stand-in for androidx.media3 (Media3 UI): plain plumbing for the calls this app makes.
package androidx.media3.ui;

import android.text.style.AbsoluteSizeSpan;
import android.text.style.RelativeSizeSpan;

import androidx.media3.common.text.LanguageFeatureSpan;

/** Span filters used when stripping embedded cue styling. */
public final class SubtitleViewUtils {
    /** A font-size span. */
    public static boolean OooO00o(Object span) {
        return span instanceof AbsoluteSizeSpan || span instanceof RelativeSizeSpan;
    }

    /** Any styling span, i.e. anything but a language feature. */
    public static boolean OooO0O0(Object span) {
        return !(span instanceof LanguageFeatureSpan);
    }
}
