package com.lorretec;

/** Shows the backup HUD. */
public final class BackupStartAction implements Runnable {
    @Override
    public void run() {
        ((com.kaopiz.kprogresshud.OooO0O0) WebDavBackupManager.progressHud.getValue()).OooO0oo();
    }
}
