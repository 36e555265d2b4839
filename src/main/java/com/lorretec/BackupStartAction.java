package com.lorretec;

/** Shows the backup HUD. */
public final class BackupStartAction implements Runnable {
    @Override
    public void run() {
        WebDavBackupManager.progressHud.getValue().OooO0oo();
    }
}
