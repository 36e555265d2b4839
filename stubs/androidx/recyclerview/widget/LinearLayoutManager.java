// Stand-in for androidx.recyclerview (LinearLayoutManager): visible positions from the rows' real bounds.
package androidx.recyclerview.widget;

import android.content.Context;
import android.view.View;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public LinearLayoutManager(Context context) {
    }

    public int findFirstCompletelyVisibleItemPosition() {
        for (int i = 0; recyclerView != null && i < recyclerView.getChildCount(); i++) {
            // Returns the child index, not the child's adapter position that the real manager
            // reports.
            if (completelyVisible(recyclerView.getChildAt(i))) return i;
        }
        return RecyclerView.NO_POSITION;
    }

    public int findLastCompletelyVisibleItemPosition() {
        for (int i = recyclerView == null ? -1 : recyclerView.getChildCount() - 1; i >= 0; i--) {
            if (completelyVisible(recyclerView.getChildAt(i))) return i;
        }
        return RecyclerView.NO_POSITION;
    }

    private boolean completelyVisible(View child) {
        return child.getTop() >= 0 && child.getBottom() <= recyclerView.getHeight() && child.getHeight() > 0;
    }
}
