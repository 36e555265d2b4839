/*
 * Sets an image decoder's memory policy and starts a text selection request builder.
 */
package com.lorretec;

import android.graphics.ImageDecoder;
import android.view.textclassifier.TextSelection;

public final class TextSelectionHelper {

    public static void setMemorySizePolicyLowRam(ImageDecoder decoder) {
        // LOW_RAM lets the decoder choose a smaller pixel format to save memory.
        decoder.setMemorySizePolicy(ImageDecoder.MEMORY_POLICY_LOW_RAM);
    }

    public static TextSelection.Request.Builder createTextSelectionRequestBuilder(CharSequence text, int start, int end) {
        // start and end mark the selected span within text, with end exclusive.
        return new TextSelection.Request.Builder(text, start, end);
    }

}
