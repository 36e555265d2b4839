package com.lorretec;

import com.github.tvbox.osc.base.BaseActivity;

/** Hands drive results back to the drive screen that asked for them. */
public final class DriveCallback {
    public final Owner owner;

    public DriveCallback(BaseActivity activity) {
        // Holds the activity itself, so the activity is kept alive as long as this callback.
        this.owner = new Owner(activity);
    }

    public static final class Owner {
        public final BaseActivity activity;

        Owner(BaseActivity activity) {
            this.activity = activity;
        }
    }
}
