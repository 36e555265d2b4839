// Stand-in for com.google.android.material (internal.ViewUtils): plain plumbing for the calls this app makes.
package com.google.android.material.internal;

import android.content.Context;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.inputmethod.InputMethodManager;

public class ViewUtils {
    /** Shows the soft keyboard for the view, through its insets controller when asked and present. */
    public static void OooO00o(View view, boolean useInsetsController) {
        WindowInsetsController controller = view.getWindowInsetsController();
        if (useInsetsController && controller != null) {
            controller.show(WindowInsets.Type.ime());
        } else {
            InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
