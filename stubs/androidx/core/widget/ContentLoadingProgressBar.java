// Stand-in for androidx.core (ContentLoadingProgressBar): plain plumbing for the calls this app makes.
package androidx.core.widget;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;

public class ContentLoadingProgressBar extends ProgressBar {
    public ContentLoadingProgressBar(Context context) {
        super(context);
    }

    /** The delayed hide: takes the bar off the screen. */
    public static void OooO0OO(ContentLoadingProgressBar bar) {
        bar.setVisibility(View.GONE);
    }
}
