// Stand-in for kprogresshud (KProgressHUD): a dialog with a spinner and two labels.
package com.kaopiz.kprogresshud;

import android.app.Dialog;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class OooO0O0 {
    public enum OooO0OO { SPIN_INDETERMINATE }

    public final Dialog dialog;
    public final TextView label;
    public final TextView detailsLabel;
    /**
     * Stored only; the dialog always shows a plain ProgressBar, while KProgressHUD picks its
     * indicator from the style.
     */
    public OooO0OO style;
    /** Animation speed. */
    public int OooO0o = 1;
    /** Dim amount behind the dialog. */
    public float OooO0O0_3;

    private OooO0O0(Context context) {
        dialog = new Dialog(context);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(new ProgressBar(context));
        label = new TextView(context);
        detailsLabel = new TextView(context);
        layout.addView(label);
        layout.addView(detailsLabel);
        dialog.setContentView(layout);
    }

    /** Creates a HUD for the context. */
    public static OooO0O0 OooO00o(Context context) {
        return new OooO0O0(context);
    }

    /** Sets the style. */
    public OooO0O0 OooO0oO(OooO0OO style) {
        this.style = style;
        return this;
    }

    /** Sets the label. */
    public OooO0O0 OooO0o(String text) {
        label.setText(text);
        return this;
    }

    /** Sets the details label. */
    public OooO0O0 OooO0o0(String text) {
        detailsLabel.setText(text);
        return this;
    }

    /** Sets whether back cancels it. */
    public OooO0O0 OooO0Oo(boolean cancellable) {
        dialog.setCancelable(cancellable);
        return this;
    }

    /** Shows it. */
    public OooO0O0 OooO0oo() {
        if (dialog.getWindow() != null) dialog.getWindow().setDimAmount(OooO0O0_3);
        dialog.show();
        return this;
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
