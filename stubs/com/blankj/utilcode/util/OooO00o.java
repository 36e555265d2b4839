// Stand-in for utilcode (com.blankj.utilcode ActivityUtils): the activity stack and starting an activity.
package com.blankj.utilcode.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

public final class OooO00o {
    /** The live activities, oldest first. */
    public static List<Activity> OooO00o() {
        return new ArrayList<>(OooOOO0.ACTIVITIES);
    }

    /** The top activity, or null. */
    public static Activity OooO0O0() {
        List<Activity> activities = OooO00o();
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    /** Starts the intent from the top activity, or from the app as a new task. */
    public static void OooO0Oo(Intent intent) {
        Context context = OooO0O0();
        if (context == null) {
            context = OooOOO0.OooO00o();
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
