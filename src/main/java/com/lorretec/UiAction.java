package com.lorretec;

/** A UI step of the backup; 2 dismisses the backup HUD. */
public final class UiAction implements Runnable {
    public final int action;

    public UiAction(int action) {
        this.action = action;
    }

    @Override
    public void run() {
        // isInitialized avoids creating the HUD only to dismiss it. Other actions do nothing.
        if (action == 2 && WebDavBackupManager.progressHud.isInitialized()) {
            WebDavBackupManager.progressHud.getValue().dismiss();
        }
    }
}
