/*
 * Builds media session, performance point and exception objects, reads media format values with
 * fallbacks, sets audio builder options and maps view attributes for inspection through
 * PropertyMapper. Each map call returns a property ID for the later read step. Those without an
 * attributeId parameter use the framework attribute of the same name.
 */
package com.lorretec;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioTrack;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.media.session.MediaSession;
import android.os.Bundle;
import android.view.inspector.InspectionCompanion;
import android.view.inspector.PropertyMapper;

import java.util.function.IntFunction;

public final class MediaPropertyHelper {

    public static MediaSession createMediaSession(Context context, String tag, Bundle sessionInfo) {
        // sessionInfo is extra data about this session that is passed along to its controllers.
        return new MediaSession(context, tag, sessionInfo);
    }

    public static int getWidth(MediaFormat format) {
        // -1 signals that the width key is missing.
        return format.getInteger("width", -1);
    }

    public static InspectionCompanion.UninitializedPropertyMapException createUninitializedException() {
        // This is the exception thrown when properties are read before their IDs have been mapped.
        return new InspectionCompanion.UninitializedPropertyMapException();
    }

    public static MediaCodecInfo.VideoCapabilities.PerformancePoint createPerformancePoint(int width, int height, int frameRate) {
        // For example, 1920, 1080 and 30 describe 1920x1080 video at 30 frames per second, which
        // can be checked against the performance points a codec reports.
        return new MediaCodecInfo.VideoCapabilities.PerformancePoint(width, height, frameRate);
    }

    public static int mapBackgroundTint(PropertyMapper mapper, int attributeId) {
        return mapper.mapObject("backgroundTint", attributeId);
    }

    public static int mapDividerPadding(PropertyMapper mapper, int attributeId) {
        return mapper.mapInt("dividerPadding", attributeId);
    }

    public static int mapIconifiedByDefault(PropertyMapper mapper, int attributeId) {
        return mapper.mapBoolean("iconifiedByDefault", attributeId);
    }

    public static int mapCheckMarkTintMode(PropertyMapper mapper, int attributeId) {
        return mapper.mapObject("checkMarkTintMode", attributeId);
    }

    public static int mapTextOff(PropertyMapper mapper) {
        return mapper.mapObject("textOff", android.R.attr.textOff);
    }

    public static int mapGravity(PropertyMapper mapper) {
        // mapGravity lets the inspector decode the stored int into named gravity flags.
        return mapper.mapGravity("gravity", android.R.attr.gravity);
    }

    public static int mapAutoSizeTextType(PropertyMapper mapper, int attributeId, IntFunction<String> intFunction) {
        // intFunction turns each stored int into the enum name the inspector shows.
        return mapper.mapIntEnum("autoSizeTextType", attributeId, intFunction);
    }

    public static void setAllowedCapturePolicy(AudioAttributes.Builder builder, int policy) {
        // policy is one of the AudioAttributes ALLOW_CAPTURE_BY constants and decides whether
        // other apps may capture this audio.
        builder.setAllowedCapturePolicy(policy);
    }

    public static void setOffloadedPlayback(AudioTrack.Builder builder, boolean offload) {
        // Offloaded playback hands decoding to the device's audio hardware and needs a format that
        // hardware supports.
        builder.setOffloadedPlayback(offload);
    }

    public static int getEncoderPadding(MediaFormat format) {
        // Padding frames at the end of the stream, or 0 when not set.
        return format.getInteger("encoder-padding", 0);
    }

}
