// Stand-in for utilcode (com.blankj.utilcode Utils): holds the app and tracks the started activities.
package com.blankj.utilcode.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class OooOOO0 {
    static final List<Activity> ACTIVITIES = new ArrayList<>();
    private static Application app;

    public static void init(Application application) {
        if (app == application) return;
        app = application;
        ACTIVITIES.clear();
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            public void onActivityCreated(Activity activity, Bundle state) {
                ACTIVITIES.remove(activity);
                ACTIVITIES.add(activity);
            }

            public void onActivityResumed(Activity activity) {
                onActivityCreated(activity, null);
            }

            public void onActivityDestroyed(Activity activity) {
                ACTIVITIES.remove(activity);
            }

            public void onActivityStarted(Activity activity) {
            }

            public void onActivityPaused(Activity activity) {
            }

            public void onActivityStopped(Activity activity) {
            }

            public void onActivitySaveInstanceState(Activity activity, Bundle state) {
            }
        });
    }

    /** The app. */
    public static Application OooO00o() {
        // This is null until init runs, whereas the library's getter looks the application up by
        // reflection when none was set.
        return app;
    }
}
