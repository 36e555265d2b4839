// Stand-in for com.tvbus.engine (TVBus TVCore): plain plumbing for the calls this app makes.
package com.tvbus.engine;

import android.content.Context;

public class TVCore {
    public Context context;

    /** Initialises the core with the context. */
    public static void OooO00o(TVCore core, Context context) {
        core.context = context;
    }
}
