/*
 * Starts a builder for precomputed text layout parameters and clears a bottom app bar's spot
 * shadow color.
 */
package com.lorretec;

import android.text.PrecomputedText;
import android.text.TextPaint;

import com.google.android.material.bottomappbar.BottomAppBar;

public final class TextBarHelper {

    public static PrecomputedText.Params.Builder createTextParamsBuilder(TextPaint textPaint) {
        return new PrecomputedText.Params.Builder(textPaint);
    }

    public static void clearSpotShadow(BottomAppBar bar) {
        // 0 is fully transparent, like the Color.TRANSPARENT that DisplayImageHelper uses for the
        // ambient shadow.
        bar.setOutlineSpotShadowColor(0);
    }

}
