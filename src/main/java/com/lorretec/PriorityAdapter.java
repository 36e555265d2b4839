/*
 * A QuickAdapter of Rows that shows each row's name followed by its priority. The constructor sets
 * a long-click handler, so QuickAdapter adds long-press listeners to the rows it creates.
 * PriorityPickListener writes a picked option back into one row and redraws it.
 */
package com.lorretec;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.Arrays;

/** Rows that each have a priority, chosen by a long press. */
public class PriorityAdapter extends QuickAdapter<PriorityAdapter.Row> {
    public static final ArrayList<String> priorityOptions = new ArrayList<>(Arrays.asList("高", "中", "低"));
    public PriorityDialog dialog;

    public PriorityAdapter() {
        // This must be set here, before any view holder exists, because QuickAdapter checks it
        // only when it creates a holder.
        onItemLongClickListener = new ItemLongClickHandler(this);
    }

    @Override
    protected void convert(BaseViewHolder holder, Row item) {
        // For example, Row("News", "高") is shown as "News 高".
        holder.setText(TEXT_ID, item.name + " " + item.priority);
    }

    public static final class Row {
        public final String name;
        public String priority;

        public Row(String name, String priority) {
            this.name = name;
            this.priority = priority;
        }
    }

    /** Sets the picked option as the priority of the row at position. */
    public static final class PriorityPickListener implements DialogBuilder.OnPickListener<String> {
        public final PriorityAdapter adapter;
        public final int position;

        public PriorityPickListener(PriorityAdapter adapter, int position) {
            this.adapter = adapter;
            this.position = position;
        }

        @Override
        public void onPick(int which, String option) {
            // The row is looked up in the adapter's current data list by the position captured
            // when the listener was made.
            adapter.data.get(position).priority = option;
            // Only that row is rebound, so convert runs again with the new priority. Without this
            // call the old text stays on screen.
            adapter.notifyItemChanged(position);
        }
    }
}
