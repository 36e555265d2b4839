/*
 * Runs as a ThreadTasks.Task. doInBackground runs on the pool: it downloads the named resource
 * from the account's "YSC_tv/" folder into the temporary zip and unpacks it to cache/restore. It
 * then hands the "sqlite" entry to AppDatabaseHolder and writes each key of the "hawk" JSON object
 * into the "Hawk2" preferences. It returns true or false and keeps the failure message.
 * onPostExecute then runs on the main thread, shows a toast when asked, and runs successCallBack
 * only on success.
 */
package com.lorretec;

import android.content.Context;
import android.content.SharedPreferences;

import com.github.tvbox.osc.base.App;
import com.thegrizzlylabs.sardineandroid.DavResource;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Iterator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

/** Restores a backup: downloads it, puts the database and the Hawk values back, then calls back. */
public final class WebDavTask extends ThreadTasks.Task {
    public final DavResource resource;
    public final Function0 successCallBack;
    public final boolean showToast;
    /**
     * Set only when doInBackground fails; it stays null after a success.
     */
    private String error;

    public WebDavTask(DavResource resource, Function0 successCallBack, boolean showToast) {
        this.resource = resource;
        this.successCallBack = successCallBack;
        this.showToast = showToast;
    }

    @Override
    public Object doInBackground() {
        File restoreDir = new File(StoragePaths.getCacheDir(), "restore");
        try {
            // Nothing of the app's data is touched until the whole archive is here.
            WebDavBackupManager.tmpZipFile.getParentFile().mkdirs();
            try (InputStream in = WebDavBackupManager.sardine.get(
                    WebDavBackupManager.webDavAccount.getUrl() + "YSC_tv/" + resource.getName())) {
                Files.copy(in, WebDavBackupManager.tmpZipFile.toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
            // Clears the folder first, so files left by an earlier restore do not mix with this
            // archive's entries.
            FileHelper.delete(restoreDir);
            ZipHelper.unzip(WebDavBackupManager.tmpZipFile, restoreDir);
            AppDatabaseHolder.restoreFrom(new File(restoreDir, "sqlite"));
            File hawk = new File(restoreDir, "hawk");
            // The hawk entry is optional. Without it the preferences are left untouched and the
            // restore still returns true.
            if (hawk.exists()) {
                JSONObject json = new JSONObject(new String(BinaryUtil.of(hawk), StandardCharsets.UTF_8));
                SharedPreferences.Editor editor = App.Companion.getInstance()
                        .getSharedPreferences("Hawk2", Context.MODE_PRIVATE).edit();
                for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    // Every value is stored as a string, whatever its JSON type.
                    editor.putString(key, json.getString(key));
                }
                // commit writes synchronously on this pool thread, so the values are saved before
                // onPostExecute runs the callback.
                editor.commit();
            }
            return true;
        } catch (Throwable th) {
            error = th.getMessage();
            return false;
        } finally {
            // Runs on both success and failure, so neither the temporary zip nor the unpacked
            // folder is left behind.
            FileHelper.delete(restoreDir);
            WebDavBackupManager.tmpZipFile.delete();
        }
    }

    @Override
    public void onPostExecute(Object result) {
        // The result is compared with Boolean.TRUE, so any other result, null included, counts as
        // failure.
        if (Intrinsics.areEqual(result, Boolean.TRUE)) {
            if (showToast) Toasts.show("恢复成功");
            successCallBack.invoke();
        } else if (showToast) {
            // When error is null, the toast text is the prefix followed by "null".
            Toasts.show("恢复失败" + error);
        }
    }
}
