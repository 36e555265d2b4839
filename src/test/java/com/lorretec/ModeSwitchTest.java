/*
 * Checks two on-screen toggles. The first is the home mode label, which flips between "点播" and
 * "直播" and is stored as 0 or 1 under the Hawk key "home_activity". The second is the drive
 * auto-save lock, whose icon, "drive_auto_save" flag and toast all change on each click. Hawk
 * values outlive an activity within one test, which lets the relaunched home screen read back the
 * stored mode.
 */
package com.lorretec;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.github.tvbox.osc.ui.activity.DriveActivity;
import com.orhanobut.hawk.Hawk;
import com.player.duo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ModeSwitchTest {
    @Test
    public void homeModeFlipsIsStoredAndReopens() {
        HomeModeState home = Robolectric.buildActivity(HomeModeState.class).setup().get();
        home.modeTv.performClick();
        assertEquals("直播", home.modeTv.getText().toString());
        // The default 0 given to Hawk.get means this check passes only if 1 was actually written.
        assertEquals(Integer.valueOf(1), Hawk.get("home_activity", 0));

        HomeModeState relaunched = Robolectric.buildActivity(HomeModeState.class).setup().get();
        assertEquals("直播", relaunched.modeTv.getText().toString());
        relaunched.modeTv.performClick();
        assertEquals("点播", relaunched.modeTv.getText().toString());
        // The default here is 1, the opposite of the expected value, so a missing write fails the
        // check.
        assertEquals(Integer.valueOf(0), Hawk.get("home_activity", 1));
    }

    @Test
    public void driveAutoSaveFlipsIconStoreAndToast() {
        DriveActivity drive = Robolectric.buildActivity(DriveActivity.class).setup().get();
        assertEquals(R.drawable.icon_lock, shadowOf(drive.imgLock.getDrawable()).getCreatedFromResId());

        drive.imgLock.performClick();
        // The click's effects are posted to the main looper, so it is idled before the icon, flag
        // and toast are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.drawable.icon_unlock, shadowOf(drive.imgLock.getDrawable()).getCreatedFromResId());
        assertEquals(true, Hawk.get("drive_auto_save", false));
        assertEquals("已开启自动保存网盘功能", ShadowToast.getTextOfLatestToast());

        drive.imgLock.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.drawable.icon_lock, shadowOf(drive.imgLock.getDrawable()).getCreatedFromResId());
        assertEquals(false, Hawk.get("drive_auto_save", true));
        assertEquals("已关闭自动保存网盘功能", ShadowToast.getTextOfLatestToast());

        // Selector 12 hands the text to the callback for this activity, which is expected to show
        // it as the latest toast.
        new TaskRunnable2(12, new DriveCallback(drive), "已保存").run();
        assertEquals("已保存", ShadowToast.getTextOfLatestToast());
    }
}
