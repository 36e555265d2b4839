/*
 * Static wrappers that build or configure Android media, drawable and notification objects. Each
 * passes its arguments straight to one platform call and keeps no state.
 */
package com.lorretec;

import android.app.NotificationManager;
import android.content.Context;
import android.graphics.drawable.Icon;
import android.graphics.drawable.LayerDrawable;
import android.media.AudioDeviceInfo;
import android.media.AudioTrack;
import android.media.MediaDrm;
import android.media.PlaybackParams;

public final class AudioIconHelper {

    public static Icon createIconFromResource(int resId, Context context) {
        return Icon.createWithResource(context, resId);
    }

    public static AudioTrack.Builder createAudioTrackBuilder() {
        return new AudioTrack.Builder();
    }

    public static PlaybackParams createPlaybackParams() {
        return new PlaybackParams();
    }

    /**
     * Returns the service typed as Object, so callers must cast it to NotificationManager.
     */
    public static Object getNotificationManager(Context context) {
        return context.getSystemService(NotificationManager.class);
    }

    public static void setKeyStatusListener(MediaDrm mediaDrm, KeyStatusCallback callback) {
        // KeyStatusCallback is accepted as the listener, so it implements
        // MediaDrm.OnKeyStatusChangeListener; the null handler leaves the callback thread to
        // MediaDrm's default.
        mediaDrm.setOnKeyStatusChangeListener(callback, null);
    }

    public static void setLayerSize(LayerDrawable drawable, int width, int height) {
        // Resizes only the layer at index 1, so the drawable needs at least two layers.
        drawable.setLayerSize(1, width, height);
    }

    public static void setPreferredDevice(AudioTrack track, AudioDeviceInfo deviceInfo) {
        track.setPreferredDevice(deviceInfo);
    }

}
