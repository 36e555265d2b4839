/*
 * Sets which actions a media notification shows when collapsed, and compares two locale lists.
 */
package com.lorretec;

import android.app.Notification;
import android.os.LocaleList;

public final class NotificationStyleHelper {

    public static void setCompactActionIndices(Notification.DecoratedMediaCustomViewStyle style, int[] actionIndices) {
        // Indices point into the notification's added actions, and at most three are shown.
        style.setShowActionsInCompactView(actionIndices);
    }

    public static boolean localeListEquals(Object localeList1, LocaleList localeList2) {
        // localeList2 must be non-null; localeList1 may be any object, and anything that is not a
        // LocaleList gives false.
        return localeList2.equals(localeList1);
    }

}
