/*
 * Drives the backup screen end to end against an in-memory WebDAV server on MockWebServer, or
 * against a real one given by the webdav.url property. A backup click is expected to create the
 * YSC_tv folder and upload a zip named from today's date, holding the SQLite database and a "hawk"
 * JSON entry. It then toasts the result and refreshes the list. Restoring a listed file downloads
 * it and puts the data back, and the test expects the home screen started and the process killed.
 * All of this runs in background work, so each check polls with Waits.until while the main looper
 * idles.
 */
package com.lorretec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.DatabaseUtils;
import android.os.Process;
import android.view.ViewGroup;

import com.github.tvbox.osc.base.App;
import com.github.tvbox.osc.ui.activity.BackUpActivity;
import com.github.tvbox.osc.ui.activity.mobile.bean.WebDavBackUpBean;
import com.orhanobut.hawk.Hawk;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WebDavBackupTest {
    /**
     * A new Dav for each test keeps that test's files, dates, calls and folders across its
     * requests.
     */
    private final Dav dav = new Dav();
    private final MockWebServer server = new MockWebServer();
    /**
     * The tests expect the backup file to be named from this date plus ".backup".
     */
    private final String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());

    @Before
    public void setUp() throws Exception {
        server.setDispatcher(dav);
        server.start(java.net.InetAddress.getLoopbackAddress(), 0);
        // Clearing the static account keeps an account from an earlier test from carrying over.
        WebDavBackupManager.webDavAccount = null;
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /** -Dwebdav.url=http://127.0.0.1:PORT/ runs it against another WebDAV server (user "user", password "pw"). */
    @Test
    public void backupUploadsDatabaseAndHawk() throws Exception {
        String external = System.getProperty("webdav.url");
        // The trailing slash matters, because the folder and file paths are built by appending
        // "YSC_tv/" to this URL.
        String url = external != null ? external : server.url("/dav/").toString();
        Hawk.put("WEB_DAV_ACCOUNT", new WebDavBackUpBean(url, "user", "pw"));
        Hawk.put("home_activity", 1);
        // A cache row is saved so the archived database has content; the restore test expects
        // exactly one cache row afterwards.
        CacheStore.saveObjectToCache("progress", "key1");
        BackUpActivity activity = Robolectric.buildActivity(BackUpActivity.class).setup().get();

        activity.backupButton.performClick();
        Waits.until(() -> "备份成功".equals(ShadowToast.getTextOfLatestToast()));

        // The HUD is read after the backup finished, so it must carry the label and spinner style
        // yet already be dismissed, and it must not be cancelable.
        com.kaopiz.kprogresshud.OooO0O0 hud = WebDavBackupManager.progressHud.getValue();
        assertEquals("备份中，请稍后", hud.label.getText().toString());
        assertEquals(com.kaopiz.kprogresshud.OooO0O0.OooO0OO.SPIN_INDETERMINATE, hud.style);
        assertFalse(hud.dialog.isShowing());
        assertFalse(shadowOf(hud.dialog).isCancelable());
        // Against an external server Dav sees no requests, so only the local run checks the folder
        // request.
        assertTrue(external != null || dav.calls.contains("MKCOL /dav/YSC_tv/"));
        // The uploaded archive is fetched back through the manager's sardine client at the URL
        // plus YSC_tv/ and today's file name, then unpacked in memory.
        Map<String, byte[]> zip = unzip(WebDavBackupManager.sardine.get(url + "YSC_tv/" + today + ".backup").readAllBytes());
        assertTrue(zip.containsKey("sqlite/" + AppDatabaseHolder.NAME));
        JSONObject hawk = new JSONObject(new String(zip.get("hawk"), StandardCharsets.UTF_8));
        // The hawk entry is a JSON object keyed by Hawk key, and its value only has to contain the
        // stored 1.
        assertTrue(hawk.getString("home_activity").contains("1"));
        assertTrue(hawk.has("WEB_DAV_ACCOUNT"));
        // Credentials.basic builds the Basic header the client should send. Dav keeps the last
        // request's header in auth.
        assertTrue(external != null || okhttp3.Credentials.basic("user", "pw").equals(dav.auth));
        // RefreshEvent(31) reloads the list, which now shows the new backup.
        Waits.until(() -> activity.getBackupAdapter().data.size() >= 1);
        // A second backup the same day meets an existing folder and still succeeds.
        ShadowToast.reset();
        // On this second run Dav answers MKCOL with 405, since the folder already exists, and the
        // backup must still report success.
        activity.backupButton.performClick();
        Waits.until(() -> "备份成功".equals(ShadowToast.getTextOfLatestToast()));
        // A server that can't be reached: the failure is shown, and no success after it.
        MockWebServer gone = new MockWebServer();
        gone.start(java.net.InetAddress.getLoopbackAddress(), 0);
        // The account points at a port that was listening a moment ago. Once that server shuts
        // down nothing is there, so the connection fails.
        Hawk.put("WEB_DAV_ACCOUNT", new WebDavBackUpBean(gone.url("/dav/").toString(), "user", "pw"));
        gone.shutdown();
        // The count of shown dialogs is taken before the click so the wait below can tell this
        // attempt's HUD from earlier ones.
        int shows = ShadowDialog.getShownDialogs().size();
        activity.backupButton.performClick();
        Waits.until(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("备份失败"));
        // The HUD, shown at the start, is dismissed once the result is in.
        Waits.until(() -> ShadowDialog.getShownDialogs().size() > shows && !ShadowDialog.getLatestDialog().isShowing());
        // This is checked again after the HUD closes, so a success toast arriving late would still
        // fail the test.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("备份失败"));
    }

    @Test
    public void backupWithoutAccountSendsNothing() throws Exception {
        BackUpActivity activity = Robolectric.buildActivity(BackUpActivity.class).setup().get();
        activity.backupButton.performClick();
        // Without an account the click only toasts: the server gets no request and the list stays
        // empty.
        Waits.until(() -> "登录webDav后重试".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, server.getRequestCount());
        assertTrue(activity.getBackupAdapter().data.isEmpty());
    }

    @Test
    public void listsNewestFirstAndRestoresTheTappedBackup() throws Exception {
        Hawk.put("WEB_DAV_ACCOUNT", new WebDavBackUpBean(server.url("/dav/").toString(), "user", "pw"));
        Hawk.put("restore_key", "before");
        CacheStore.saveObjectToCache("progress", "key1");
        BackUpActivity activity = Robolectric.buildActivity(BackUpActivity.class).setup().get();
        activity.backupButton.performClick();
        // The list reaching one row also means the upload has completed.
        Waits.until(() -> activity.getBackupAdapter().data.size() == 1);
        // The same archive is copied under an older name, dated epoch 0, so the list must sort it
        // after today's file.
        dav.files.put("/dav/YSC_tv/2020-01-01.backup", dav.files.get("/dav/YSC_tv/" + today + ".backup"));
        dav.dates.put("/dav/YSC_tv/2020-01-01.backup", new Date(0));
        // Cache rows and restore_key are changed after the backup, so a restore shows up as them
        // returning to one row and "before".
        AppDatabaseHolder.getDatabase().getCacheDao().deleteAll();
        Hawk.put("restore_key", "after");
        // The event is posted by hand because the older file was added to the server without the
        // app's knowledge.
        EventBus.getDefault().post(new RefreshEvent(31));
        Waits.until(() -> activity.getBackupAdapter().data.size() == 2);
        assertEquals(today + ".backup", activity.getBackupAdapter().data.get(0).resource.getName());

        // A download that fails: no callback, a toast, the data untouched.
        dav.failGet = true;
        // Rows are found through the layout: the list's second child holds the rows, and because
        // newest comes first, its second row is the older file.
        ViewGroup list = (ViewGroup) activity.backupButton.getParent();
        ViewGroup rows = (ViewGroup) list.getChildAt(1);
        // While failGet is set, Dav answers this download with 500.
        rows.getChildAt(1).performClick();
        Waits.until(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("恢复失败"));
        // A failed restore must neither kill the process nor overwrite Hawk.
        assertFalse(ShadowProcess.wasKilled(Process.myPid()));
        assertEquals("after", Hawk.get("restore_key", null));

        dav.failGet = false;
        rows.getChildAt(1).performClick();
        Waits.until(() -> ShadowProcess.wasKilled(Process.myPid()));
        // The last request must be the download of the tapped older file.
        assertEquals("GET /dav/YSC_tv/2020-01-01.backup", dav.calls.get(dav.calls.size() - 1));
        assertEquals("before", Hawk.get("restore_key", null));
        assertEquals(1, DatabaseUtils.queryNumEntries(AppDatabaseHolder.getDatabase().getReadableDatabase(), "cache"));
        // The relaunch intent is read from the application's started activities and must target
        // HomeModeState.
        Intent relaunch = shadowOf(App.Companion.getInstance()).getNextStartedActivity();
        assertEquals(HomeModeState.class.getName(), relaunch.getComponent().getClassName());
        // ShadowProcess keeps killed pids in static state, so they are cleared before later tests
        // run.
        ShadowProcess.clearKilledProcesses();
    }

    private static Map<String, byte[]> unzip(byte[] bytes) throws Exception {
        Map<String, byte[]> entries = new HashMap<>();
        try (ZipInputStream in = new ZipInputStream(new ByteArrayInputStream(bytes))) {
            // Each entry name maps to that entry's full bytes, read to its end before the next
            // entry is opened.
            for (ZipEntry entry; (entry = in.getNextEntry()) != null; ) entries.put(entry.getName(), in.readAllBytes());
        }
        return entries;
    }

    /** A small WebDAV server: folders, files and their dates kept in memory. */
    static final class Dav extends Dispatcher {
        /**
         * Keys are request paths. Concurrent collections are used because MockWebServer serves
         * requests on its own threads while the test reads them.
         */
        final Map<String, byte[]> files = new ConcurrentHashMap<>();
        final Map<String, Date> dates = new ConcurrentHashMap<>();
        final List<String> calls = new CopyOnWriteArrayList<>();
        /**
         * addIfAbsent tells a first MKCOL, answered 201, from a repeat, answered 405.
         */
        final CopyOnWriteArrayList<String> dirs = new CopyOnWriteArrayList<>();
        volatile boolean failGet;
        /**
         * Only the Authorization header of the most recent request is kept.
         */
        volatile String auth;

        @Override
        public MockResponse dispatch(RecordedRequest request) {
            String path = request.getPath();
            calls.add(request.getMethod() + " " + path);
            auth = request.getHeader("Authorization");
            switch (request.getMethod()) {
                case "MKCOL":
                    return new MockResponse().setResponseCode(dirs.addIfAbsent(path) ? 201 : 405);
                case "PUT":
                    files.put(path, request.getBody().readByteArray());
                    // The upload time becomes the file's last-modified date in later listings.
                    dates.put(path, new Date());
                    return new MockResponse().setResponseCode(201);
                case "GET":
                    byte[] file = files.get(path);
                    // Missing files and forced failures both get a 500.
                    return failGet || file == null ? new MockResponse().setResponseCode(500)
                            : new MockResponse().setBody(new Buffer().write(file));
                // Any other method gets a 207 multistatus. It lists the requested path as a
                // collection, then each stored file with its last-modified date formatted in GMT
                // with US names.
                default:
                    SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.US);
                    format.setTimeZone(TimeZone.getTimeZone("GMT"));
                    StringBuilder xml = new StringBuilder("<d:multistatus xmlns:d=\"DAV:\"><d:response><d:href>" + path
                            + "</d:href><d:propstat><d:prop><d:resourcetype><d:collection/></d:resourcetype></d:prop></d:propstat></d:response>");
                    // Every stored file is listed whatever path was asked for, so listing the
                    // folder returns all uploads.
                    for (String name : files.keySet()) {
                        xml.append("<d:response><d:href>").append(name).append("</d:href><d:propstat><d:prop><d:getlastmodified>")
                                .append(format.format(dates.get(name))).append("</d:getlastmodified></d:prop></d:propstat></d:response>");
                    }
                    return new MockResponse().setResponseCode(207).setBody(xml.append("</d:multistatus>").toString());
            }
        }
    }
}
