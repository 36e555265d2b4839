/*
 * Click handler that starts a WebDAV backup with result toasts enabled.
 */
package com.lorretec;

import android.view.View;

public final class BackupClickListener implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        WebDavBackupManager.startBackup(true);
    }
}
