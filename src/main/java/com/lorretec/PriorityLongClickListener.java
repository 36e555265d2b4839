/*
 * Long-click handler for a list row that, when the row is bound and the adapter has a long-click
 * listener, opens a titled item dialog of PriorityAdapter.priorityOptions whose choice goes to a
 * PriorityPickListener for that row's position. The dialog is stored on the owning PriorityAdapter
 * before it is shown.
 */
package com.lorretec;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import kotlin.jvm.internal.Intrinsics;

public final class PriorityLongClickListener implements View.OnLongClickListener {
    public final BaseViewHolder holder;
    public final QuickAdapter adapter;

    public PriorityLongClickListener(BaseViewHolder baseViewHolder, QuickAdapter quickAdapter) {
        this.holder = baseViewHolder;
        this.adapter = quickAdapter;
    }

    @Override
    public final boolean onLongClick(View view) {
        Intrinsics.checkNotNull(holder, "$viewHolder");
        Intrinsics.checkNotNull(adapter, "this$0");
        int bindingAdapterPosition = holder.getBindingAdapterPosition();
        // NO_POSITION means the holder is not currently bound to a position; returning false
        // leaves the press unconsumed.
        if (bindingAdapterPosition == RecyclerView.NO_POSITION) {
            return false;
        }
        Intrinsics.checkNotNullParameter(view, "v");
        ItemLongClickListener longClickListener = adapter.onItemLongClickListener;
        if (longClickListener == null) {
            return false;
        }
        // The casts assume the listener is an ItemLongClickHandler whose owner is a
        // PriorityAdapter; any other type throws ClassCastException.
        PriorityAdapter priorityAdapter = (PriorityAdapter) ((ItemLongClickHandler) longClickListener).owner;
        Intrinsics.checkNotNull(priorityAdapter, "this$0");
        DialogBuilder dialogBuilder = new DialogBuilder<>(view.getContext());
        dialogBuilder.setItems(new PriorityAdapter.PriorityPickListener(priorityAdapter, bindingAdapterPosition), null, PriorityAdapter.priorityOptions, -1);
        priorityAdapter.dialog = dialogBuilder;
        dialogBuilder.setTitle("请选择优先级");
        PriorityDialog priorityDialog = priorityAdapter.dialog;
        if (priorityDialog != null) {
            priorityDialog.show();
        }
        // Returning true consumes the long press.
        return true;
    }
}
