/*
 * Keeps a list of items and makes each row a bare TextView whose id is TEXT_ID, so subclasses fill
 * it in convert through holder.setText. Clicks go to a ClickDispatcher. Long presses go to a
 * PriorityLongClickListener, but only when onItemLongClickListener is already set when the holder
 * is created.
 */
package com.lorretec;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/** A list adapter: one text row per item, with click and long-press forwarding. */
public abstract class QuickAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {
    public static final int TEXT_ID = android.R.id.text1;
    /**
     * Replaced by reference in setNewData; the list passed in is not copied.
     */
    public List<T> data = new ArrayList<>();
    public OnItemClickListener onItemClickListener;
    public ItemLongClickListener onItemLongClickListener;

    /**
     * Later changes to the list passed in are seen by the adapter, but they are not redrawn until
     * it is notified again.
     */
    public void setNewData(List<T> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView row = new TextView(parent.getContext());
        // With this id, holder lookups by TEXT_ID find the row view itself.
        row.setId(TEXT_ID);
        BaseViewHolder holder = new BaseViewHolder(row);
        row.setOnClickListener(new ClickDispatcher(0, holder, this));
        // Checked once per holder, so a listener set after rows exist only reaches holders created
        // later.
        if (onItemLongClickListener != null) {
            row.setOnLongClickListener(new PriorityLongClickListener(holder, this));
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // The position must lie within data; getItemCount ties the row count to data.size().
        convert(holder, data.get(position));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /** Fills the row of the item. */
    protected abstract void convert(BaseViewHolder holder, T item);
}
