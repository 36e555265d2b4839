/*
 * Reads media format keys with fallback values, removes a key, builds a few platform objects and
 * maps view attributes for layout inspection through PropertyMapper. Each map call returns a
 * property ID that the inspection companion later hands to PropertyReader with the value, so
 * mapping has to come before reading.
 */
package com.lorretec;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Region;
import android.media.MediaFormat;
import android.util.AttributeSet;
import android.view.SurfaceControl;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.inspector.PropertyMapper;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.util.Map;

public final class MediaFormatHelper {

    public static int getIntegerOrZero(MediaFormat mediaFormat, String str) {
        // Returns 0 when the key is absent, so a missing key cannot be told apart from a stored
        // zero.
        return mediaFormat.getInteger(str, 0);
    }

    public static int getCaptionServiceNumber(MediaFormat mediaFormat) {
        // -1 means no caption service number was set.
        return mediaFormat.getInteger("caption-service-number", -1);
    }

    public static float getFrameRate(MediaFormat mediaFormat) {
        // -1.0f stands for a missing frame rate.
        return mediaFormat.getFloat("frame-rate", -1.0f);
    }

    public static int getEncoderDelay(MediaFormat mediaFormat) {
        // Frames to trim from the start of the decoded audio, or 0 when not set.
        return mediaFormat.getInteger("encoder-delay", 0);
    }

    public static void removeCodecsString(MediaFormat mediaFormat) {
        mediaFormat.removeKey("codecs-string");
    }

    public static int getPcmEncoding(MediaFormat mediaFormat) {
        // -1 when the key is absent, so callers can tell a set encoding from none.
        return mediaFormat.getInteger("exo-pcm-encoding", -1);
    }

    public static SurfaceControl.Transaction createSurfaceTransaction() {
        // Changes gathered in the transaction take effect only when apply() is called on it.
        return new SurfaceControl.Transaction();
    }

    public static AccessibilityNodeInfo.TouchDelegateInfo createTouchDelegateInfo(Map<Region, View> regionViewMap) {
        return new AccessibilityNodeInfo.TouchDelegateInfo(regionViewMap);
    }

    /**
     * The returned ID is later passed to PropertyReader along with the actual value.
     */
    public static int mapAutoSizeStepGranularity(PropertyMapper mapper, int attributeId) {
        return mapper.mapInt("autoSizeStepGranularity", attributeId);
    }

    public static int mapBaselineAlignedChildIndex(PropertyMapper mapper) {
        // Uses the framework attribute ID directly, so callers pass no attribute.
        return mapper.mapInt("baselineAlignedChildIndex", android.R.attr.baselineAlignedChildIndex);
    }

    public static int mapDrawableTintMode(PropertyMapper mapper, int attributeId) {
        // Mapped as an object because the mode is an enum value, not a primitive.
        return mapper.mapObject("drawableTintMode", attributeId);
    }

    public static int mapDivider(PropertyMapper mapper, int attributeId) {
        return mapper.mapObject("divider", attributeId);
    }

    public static int mapTintMode(PropertyMapper mapper, int attributeId) {
        return mapper.mapObject("tintMode", attributeId);
    }

    public static void saveStyleableAttributesSwapped(CoordinatorLayout layout, Context context, int[] styles, AttributeSet attrs, TypedArray array, int defStyleAttr) {
        // The 0 takes the defStyleRes slot after defStyleAttr; saveStyleableAttributes in
        // ViewPropertyHelper does the reverse, passing defStyleRes with a 0 attribute.
        layout.saveAttributeDataForStyleable(context, styles, attrs, array, defStyleAttr, 0);
    }

    public static int mapCheckMarkTint(PropertyMapper mapper, int attributeId) {
        return mapper.mapObject("checkMarkTint", attributeId);
    }

}
