/*
 * Base of the app's screens; it keeps the activity itself in mContext, which stays null until
 * onCreate has run.
 */
package com.github.tvbox.osc.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

public class BaseActivity extends Activity {
    public Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
    }
}
