// Stand-in for androidx.coordinatorlayout (CoordinatorLayout): a platform ViewGroup for the calls this app makes.
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * A plain FrameLayout: no child Behaviors run, unlike CoordinatorLayout.
 */
public class CoordinatorLayout extends FrameLayout {
    public CoordinatorLayout(Context context) {
        super(context);
    }
}
