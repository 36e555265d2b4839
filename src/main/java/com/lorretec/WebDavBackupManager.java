/*
 * Backs up the app database and two preference stores to a WebDAV server, and queues WebDAV tasks
 * for single resources. startBackup loads the saved account and sets credentials on the shared
 * client. Then, on a background pool, it builds a date-named folder holding a database copy and a
 * JSON dump of preferences, zips that folder to a sibling .backup file and uploads it under
 * YSC_tv/. onPostExecute then deletes both the folder and the zip locally. The client, the account
 * and the current backup folder are static and shared by every call.
 */
package com.lorretec;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.github.tvbox.osc.base.App;
import com.github.tvbox.osc.ui.activity.mobile.bean.WebDavBackUpBean;
import com.orhanobut.hawk.Hawk;
import com.thegrizzlylabs.sardineandroid.DavResource;
import com.thegrizzlylabs.sardineandroid.impl.OkHttpSardine;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public final class WebDavBackupManager {
    /**
     * One client for all calls; credentials are reset before each backup or task, so the most
     * recent account applies.
     */
    public static final OkHttpSardine sardine = new OkHttpSardine();
    public static final File tmpZipFile = new File(StoragePaths.getCacheDir(), "tmp.zip");
    /**
     * Built by ProgressHudFactory only on first access.
     */
    public static final Lazy<com.kaopiz.kprogresshud.OooO0O0> progressHud = LazyKt.lazy(ProgressHudFactory.INSTANCE);
    /**
     * Set in doInBackground and read again in onPostExecute. A new backup deletes the previous
     * value's folder before reassigning it.
     */
    public static File backupFile;
    /**
     * Cached result of loadWebDavAccount; it keeps its old value when nothing usable is stored.
     */
    public static WebDavBackUpBean webDavAccount;

    /**
     * showResult may be null; areEqual treats null like FALSE, so only Boolean.TRUE enables the
     * account, database and outer-failure toasts.
     */
    public static void startBackup(Boolean showResult) {
        loadWebDavAccount();
        if (webDavAccount == null || !webDavAccount.isValid()) {
            if (Intrinsics.areEqual(showResult, Boolean.TRUE)) Toasts.show("登录webDav后重试");
            return;
        }
        sardine.setCredentials(webDavAccount.getName(), webDavAccount.getPwd());
        ThreadTasks.Task task = new ThreadTasks.Task() {
            @Override
            public Object doInBackground() {
                try {
                    Activity forwardActivity = com.blankj.utilcode.util.OooO00o.OooO0O0();
                    if (forwardActivity != null) {
                        forwardActivity.runOnUiThread(new BackupStartAction());
                    }
                    // The account URL is joined directly with "YSC_tv/", so the stored URL must
                    // already end with a separator.
                    sardine.createDirectory((webDavAccount != null ? webDavAccount.getUrl() : null) + "YSC_tv/");
                    FileHelper.delete(backupFile);
                    File backupDir = new File(StoragePaths.getBackupDir());
                    // Date formats are cached per thread and per pattern
                    Date date = new Date();
                    Map<String, DateFormat> map = DateFormats.CACHE.get();
                    DateFormat format = map.get("yyyy-MM-dd");
                    if (format == null) {
                        format = new SimpleDateFormat("yyyy-MM-dd");
                        map.put("yyyy-MM-dd", format);
                    }
                    // The folder is named by the "yyyy-MM-dd" pattern, so backups made on the same
                    // day share one folder name and one remote file name.
                    backupFile = new File(backupDir, format.format(date));
                    File sqLiteFile = new File(backupFile, "sqlite");
                    FileHelper.createDir(sqLiteFile);
                    // When the database copy fails the task returns false, but onPostExecute still
                    // runs its cleanup.
                    if (!AppDatabaseHolder.backupTo(sqLiteFile)) {
                        if (Intrinsics.areEqual(showResult, Boolean.TRUE)) Toasts.show("DB文件不存在!");
                        return false;
                    }
                    SharedPreferences hawkPrefs = App.Companion.getInstance().getSharedPreferences("Hawk2", Context.MODE_PRIVATE);
                    JSONObject hawkJson = new JSONObject();
                    for (String key : hawkPrefs.getAll().keySet()) {
                        // Values are read with getString, so a non-string stored value throws
                        // ClassCastException and is caught by the outer Throwable handler as a
                        // failed backup.
                        hawkJson.put(key, hawkPrefs.getString(key, ""));
                    }
                    SharedPreferences cryptoPrefs = App.Companion.getInstance().getSharedPreferences("crypto.KEY_256", Context.MODE_PRIVATE);
                    for (String key : cryptoPrefs.getAll().keySet()) {
                        // Keys from the second store are written after the first, so a shared key
                        // keeps the second store's value.
                        hawkJson.put(key, cryptoPrefs.getString(key, ""));
                    }

                    String jsonStr = hawkJson.toString();
                    byte[] contentBytes = jsonStr.getBytes(StandardCharsets.UTF_8);
                    if (!FileIO.writeBytes(contentBytes, new File(backupFile, "hawk"))) {
                        // This toast ignores showResult, and the backup goes on without the hawk
                        // file.
                        Toasts.show("备份Hawk失败!");
                    }
                    boolean uploaded = false;
                    try {
                        ZipHelper.zip(backupFile, new File(backupFile.getParent(), backupFile.getName() + ".backup"));
                        sardine.put((webDavAccount != null ? webDavAccount.getUrl() : null) + "YSC_tv/" + backupFile.getName() + ".backup", BinaryUtil.of(new File(backupFile.getParent(), backupFile.getName() + ".backup")));
                        uploaded = true;
                    } catch (Exception e) {
                        // Zip or upload failures toast regardless of showResult and make the
                        // result false.
                        Toasts.show("备份失败" + e.getMessage());
                    }
                    return uploaded;
                } catch (Throwable th) {
                    if (Intrinsics.areEqual(showResult, Boolean.TRUE)) Toasts.show("备份失败" + th.getMessage());
                    return false;
                }
            }

            @Override
            public void onPostExecute(Object result) {
                // onPostExecute runs whatever the result, so "备份成功" is shown, and the list
                // refreshed, only for a TRUE result when showResult is TRUE.
                if (Intrinsics.areEqual(showResult, Boolean.TRUE) && Intrinsics.areEqual(result, Boolean.TRUE)) {
                    Toasts.show("备份成功");
                    EventBus.getDefault().post(new RefreshEvent(31));
                }
                // Runs whether the backup succeeded or failed.
                ThreadTasks.runOnUiThread(new UiAction(2));
                File file = backupFile;
                // The zip is deleted before its source folder, and both are deleted after every
                // run.
                FileHelper.delete(new File(file != null ? file.getParent() : null, Intrinsics.stringPlus(file != null ? file.getName() : null, ".backup")));
                FileHelper.delete(backupFile);
            }
        };
        ThreadTasks.execute(ThreadTasks.getPool(-8), task);
    }

    public static WebDavBackUpBean loadWebDavAccount() {
        // Accepts either a JSON string or an already-stored bean; a string is parsed and saved
        // back as a bean, so later reads take the second branch.
        Object account = Hawk.get("WEB_DAV_ACCOUNT", null);
        if (account instanceof String) {
            webDavAccount = JsonHelper.fromJson((String) account, WebDavBackUpBean.class);
            Hawk.put("WEB_DAV_ACCOUNT", webDavAccount);
        } else if (account instanceof WebDavBackUpBean) {
            webDavAccount = (WebDavBackUpBean) account;
        }
        return webDavAccount;
    }

    /**
     * Credentials are set even when no account exists, in which case both are null. The task runs
     * on the same pool as backups.
     */
    public static void runWebDavTask(DavResource resource, Function0 successCallBack, boolean showToast) {
        loadWebDavAccount();
        sardine.setCredentials(webDavAccount != null ? webDavAccount.getName() : null, webDavAccount != null ? webDavAccount.getPwd() : null);
        WebDavTask task = new WebDavTask(resource, successCallBack, showToast);
        ThreadTasks.execute(ThreadTasks.getPool(-8), task);
    }
}
