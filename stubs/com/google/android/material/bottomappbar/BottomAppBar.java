// Stand-in for com.google.android.material (BottomAppBar): a platform Toolbar for the calls this app makes.
package com.google.android.material.bottomappbar;

import android.content.Context;
import android.widget.Toolbar;

/**
 * A platform Toolbar, without BottomAppBar's FAB cradle or hide-on-scroll behaviour.
 */
public class BottomAppBar extends Toolbar {
    public BottomAppBar(Context context) {
        super(context);
    }
}
