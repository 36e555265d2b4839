/*
 * Drive screen reduced to its lock icon. The saved drive_auto_save flag is false when it was never
 * set; when on, the screen shows the unlocked icon, and when off, the locked one.
 */
package com.github.tvbox.osc.ui.activity;

import android.os.Bundle;
import android.widget.ImageView;

import com.github.tvbox.osc.base.BaseActivity;
import com.lorretec.ClickDispatcher;
import com.orhanobut.hawk.Hawk;
import com.player.duo.R;

/** The drive screen; its lock icon switches auto-saving to the drive. */
public class DriveActivity extends BaseActivity {
    public boolean autoSaveEnabled;
    public ImageView imgLock;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        autoSaveEnabled = Hawk.get("drive_auto_save", false);
        imgLock = new ImageView(this);
        imgLock.setImageResource(autoSaveEnabled ? R.drawable.icon_unlock : R.drawable.icon_lock);
        // A click goes to ClickDispatcher with code 1, together with this activity and the icon.
        imgLock.setOnClickListener(new ClickDispatcher(1, this, imgLock));
        setContentView(imgLock);
    }
}
