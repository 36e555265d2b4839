// Stand-in for com.obsez.android.lib.filechooser (ChooserDialog): plain plumbing for the calls this app makes.
package com.obsez.android.lib.filechooser;

import android.app.Dialog;

public class ChooserDialog {
    public final Dialog _alertDialog;

    public ChooserDialog(Dialog alertDialog) {
        this._alertDialog = alertDialog;
    }

    /** Closes the chooser's dialog. */
    public static void OooO(ChooserDialog chooser) {
        chooser._alertDialog.dismiss();
    }
}
