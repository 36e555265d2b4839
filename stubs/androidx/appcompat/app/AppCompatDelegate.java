// Stand-in for androidx.appcompat (AppCompat): plain plumbing for the calls this app makes.
package androidx.appcompat.app;

import android.content.Context;

public class AppCompatDelegate {
    /** The context whose requested and stored locales were last synced. */
    public static Context sSyncedContext;

    /** Syncs the requested and stored locales for the context. */
    public static void OooO00o(Context context) {
        sSyncedContext = context;
    }
}
