/*
 * Runs TaskRunnable and MultiTaskRunnable with fixed modes against the Robolectric application and
 * checks their side effects. The effects checked are an install intent for an APK file, emptied
 * database tables and a DLNA playing-state broadcast. The shadow application records started
 * activities and broadcasts, so each test asserts on what was captured rather than on return
 * values.
 */
package com.lorretec;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import com.github.tvbox.osc.base.App;
import com.github.tvbox.osc.bean.VodInfo;
import com.github.tvbox.osc.cache.RoomDataManger;
import com.orhanobut.hawk.Hawk;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowApplication;

@RunWith(RobolectricTestRunner.class)
public class AppTasksTest {
    private final App app = App.Companion.getInstance();
    private final ShadowApplication shadowApp = shadowOf(app);

    @Test
    public void installIntentOnlyForAnExistingApk() throws Exception {
        File apk = new File(app.getFilesDir(), "update.apk");
        // The APK file does not exist yet, so mode 11 must start nothing.
        new TaskRunnable(apk, 11).run();
        assertNull(shadowApp.getNextStartedActivity());

        Files.write(apk.toPath(), new byte[] {1, 2, 3});
        new TaskRunnable(apk, 11).run();
        Intent intent = shadowApp.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // The data URI is the file provider authority followed by the file's absolute path.
        assertEquals("content://com.player.duo.utilcode.fileprovider" + apk.getAbsolutePath(), intent.getData().toString());
        assertEquals("application/vnd.android.package-archive", intent.getType());
        // The read-grant flag lets the receiving activity open the content URI, and NEW_TASK is
        // set for a start that does not come from an activity.
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK, intent.getFlags());
        try (InputStream in = app.getContentResolver().openInputStream(intent.getData())) {
            assertArrayEquals(new byte[] {1, 2, 3}, in.readAllBytes()); // the installer can read the APK
        }
    }

    @Test
    public void clearEmptiesCacheAndVodRecords() {
        // One cache row and one vod record are seeded so that the clear has something to remove;
        // only the vodRecord count is checked beforehand.
        CacheStore.saveObjectToCache(30L, "k");
        VodInfo vod = new VodInfo();
        vod.id = "1";
        RoomDataManger.saveVodRecord("site", vod);
        SQLiteDatabase db = AppDatabaseHolder.getDatabase().getReadableDatabase();
        assertEquals(1, DatabaseUtils.queryNumEntries(db, "vodRecord"));

        // Mode 1 must empty both the cache table and the vodRecord table.
        new MultiTaskRunnable(1).run();
        assertEquals(0, DatabaseUtils.queryNumEntries(db, "cache"));
        assertEquals(0, DatabaseUtils.queryNumEntries(db, "vodRecord"));
    }

    @Test
    public void playingStateBroadcastOnlyWithDlnaServerOn() {
        // With no DLNA settings stored, mode 2 must run without failing; it then runs again with
        // the server switched off.
        new MultiTaskRunnable(2).run();
        DlnaSettings settings = new DlnaSettings();
        Hawk.put("dlna_settings", settings);
        new MultiTaskRunnable(2).run();
        // Zero broadcasts after both runs shows that neither a missing setting nor openServer set
        // to false sends anything.
        assertEquals(0, shadowApp.getBroadcastIntents().size());

        settings.openServer = true;
        Hawk.put("dlna_settings", settings);
        new MultiTaskRunnable(2).run();
        Intent intent = shadowApp.getBroadcastIntents().get(0);
        assertEquals("com.geniusgithub.platinum.tocontrolpointer.cmd.intent", intent.getAction());
        // The command code and the playing state are read from the extras of the first broadcast,
        // which is sent once openServer is true.
        assertEquals(258, intent.getIntExtra("get_dlna_renderer_tocontrolpointer.cmd", 0));
        assertEquals("PLAYING", intent.getStringExtra("get_param_media_playingstate"));
    }
}
