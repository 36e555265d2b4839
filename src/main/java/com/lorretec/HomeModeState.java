/*
 * Reads the stored home mode from Hawk key "home_activity" and shows it as the label of one text
 * view that fills the screen. Clicks on that view go to a ClickDispatcher given this screen and
 * the view.
 */
package com.lorretec;

import android.os.Bundle;
import android.widget.TextView;

import com.github.tvbox.osc.base.BaseActivity;
import com.orhanobut.hawk.Hawk;

/** The home screen: shows and switches between VOD (0) and live (1). */
public class HomeModeState extends BaseActivity {
    public int homeMode;
    public TextView modeTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A key that was never stored gives 0, and any value other than 1 shows the VOD label.
        homeMode = Hawk.get("home_activity", 0);
        modeTv = new TextView(this);
        modeTv.setText(homeMode == 1 ? "直播" : "点播");
        modeTv.setOnClickListener(new ClickDispatcher(2, this, modeTv));
        setContentView(modeTv);
    }
}
