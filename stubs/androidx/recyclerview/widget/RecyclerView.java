// Stand-in for androidx.recyclerview (RecyclerView): a plain vertical list that creates and binds one holder per item.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends LinearLayout {
    public static final int NO_POSITION = -1;
    private Adapter adapter;
    private LayoutManager layoutManager;
    private final List<ViewHolder> holders = new ArrayList<>();

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public Adapter getAdapter() {
        return adapter;
    }

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        // A null adapter throws here, unlike the real RecyclerView, which accepts null to detach
        // the adapter.
        adapter.recyclerView = this;
        rebuild();
    }

    public LayoutManager getLayoutManager() {
        return layoutManager;
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        layoutManager.recyclerView = this;
    }

    /** Each row keeps its own height, as a scrolling list measures its content; rows past the bottom lie outside. */
    @Override
    protected void measureChildWithMargins(View child, int widthSpec, int widthUsed, int heightSpec, int heightUsed) {
        super.measureChildWithMargins(child, widthSpec, widthUsed, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), 0);
    }

    @SuppressWarnings("unchecked")
    void rebuild() {
        for (ViewHolder holder : holders) holder.position = NO_POSITION;
        holders.clear();
        removeAllViews();
        // Creates and binds a holder for every item at once, with no recycling, whereas the real
        // view binds only rows in its viewport.
        for (int i = 0; i < adapter.getItemCount(); i++) {
            ViewHolder holder = adapter.onCreateViewHolder(this, adapter.getItemViewType(i));
            holder.position = i;
            adapter.onBindViewHolder(holder, i);
            holders.add(holder);
            addView(holder.itemView);
        }
    }

    @SuppressWarnings("unchecked")
    void rebind(int position) {
        // Rebinds at once, whereas the real view defers the rebind to its next layout pass.
        if (position >= 0 && position < holders.size()) adapter.onBindViewHolder(holders.get(position), position);
    }

    public abstract static class ViewHolder {
        public final View itemView;
        int position = NO_POSITION;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        public final int getBindingAdapterPosition() {
            return position;
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        RecyclerView recyclerView;

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public final void notifyDataSetChanged() {
            if (recyclerView != null) recyclerView.rebuild();
        }

        public final void notifyItemChanged(int position) {
            if (recyclerView != null) recyclerView.rebind(position);
        }
    }

    public abstract static class LayoutManager {
        RecyclerView recyclerView;
    }

    public static final class Recycler {
    }

    public static final class State {
    }
}
