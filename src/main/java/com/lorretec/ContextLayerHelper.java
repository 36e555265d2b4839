/*
 * Wrappers for a storage permission check on the App instance, centering a drawable layer and
 * building a notification action.
 */
package com.lorretec;

import android.Manifest;
import android.app.Notification;
import android.app.PendingIntent;
import android.graphics.drawable.Icon;
import android.graphics.drawable.LayerDrawable;
import android.view.Gravity;

import com.github.tvbox.osc.base.App;

public final class ContextLayerHelper {

    public static int checkStoragePermission(App app) {
        // Returns PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED for write access to
        // external storage.
        return app.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    public static void setLayerCenterGravity(LayerDrawable drawable) {
        // Applies to the layer at index 1, which must exist.
        drawable.setLayerGravity(1, Gravity.CENTER);
    }

    /**
     * Call build() on the result and add it to a Notification.Builder to make the action appear.
     */
    public static Notification.Action.Builder createActionBuilder(Icon icon, CharSequence title, PendingIntent intent) {
        return new Notification.Action.Builder(icon, title, intent);
    }

}
