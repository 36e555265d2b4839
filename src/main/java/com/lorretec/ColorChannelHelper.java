/*
 * Static wrappers for notification channel setup, canvas clipping, reading a color component,
 * choosing a launch display, autofill exclusion and bitmap decode options. Each is a single
 * platform call with no shared state.
 */
package com.lorretec;

import android.app.ActivityOptions;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import android.view.View;

public final class ColorChannelHelper {

    public static NotificationChannel createChannel(String channelId, String channelName, int importance) {
        return new NotificationChannel(channelId, channelName, importance);
    }

    public static NotificationChannel createDefaultChannel(String channelId, String channelName) {
        // The notification makes a sound but does not pop up.
        return new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT);
    }

    public static void clipCanvasOut(Canvas canvas, RectF rect) {
        canvas.clipOutRect(rect);
    }

    /**
     * Index 2 is blue in an RGB color model such as sRGB; in other color models it is that model's
     * third component.
     */
    public static float getBlueComponent(Color color) {
        return color.getComponent(2);
    }

    /**
     * The value is a display ID, and an activity started with these options opens on that display.
     */
    public static void setLaunchDisplay(ActivityOptions options, int i) {
        options.setLaunchDisplayId(i);
    }

    public static void setAutofillExcluded(View view) {
        // Removes this view and all its children from autofill.
        view.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS);
    }

    /**
     * Sets the light color for this channel's notifications on devices that have a notification
     * light.
     */
    public static void setBlueLightColor(NotificationChannel channel) {
        channel.setLightColor(Color.BLUE);
    }

    /**
     * outColorSpace is an output field that the decoder fills, and this clears any value already
     * in it.
     */
    public static void clearOutColorSpace(BitmapFactory.Options options) {
        options.outColorSpace = null;
    }

}
