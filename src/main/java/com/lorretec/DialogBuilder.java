/*
 * Single-choice dialog built in two steps: setItems and setTitle store the data, and show then
 * builds an AlertDialog from it. Picking an entry closes the dialog and passes its position and
 * item to the listener.
 */
package com.lorretec;

import android.app.AlertDialog;
import android.content.Context;

import java.util.List;

/** A titled single-choice dialog over a list of items. */
public final class DialogBuilder<T> extends PriorityDialog {
    public interface OnPickListener<T> {
        void onPick(int position, T item);
    }

    private final Context context;
    private String title;
    private OnPickListener<T> listener;
    private CharSequence[] labels;
    private List<T> items;
    private int checkedIndex;
    public AlertDialog dialog;

    public DialogBuilder(Context context) {
        this.context = context;
    }

    /** The items, shown by the given labels or, when null, by their text; -1 checks none. */
    public void setItems(OnPickListener<T> listener, CharSequence[] labels, List<T> items, int checkedIndex) {
        this.listener = listener;
        this.items = items;
        this.checkedIndex = checkedIndex;
        this.labels = labels;
        if (labels == null) {
            // Without labels, each item is shown by String.valueOf, so three items give three
            // labels in the same order.
            this.labels = new CharSequence[items.size()];
            for (int i = 0; i < items.size(); i++) this.labels[i] = String.valueOf(items.get(i));
        }
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public void show() {
        // setItems must run first, since labels, items and listener come from it; the shown dialog
        // is kept in dialog.
        dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setSingleChoiceItems(labels, checkedIndex, (d, which) -> {
                    d.dismiss();
                    listener.onPick(which, items.get(which));
                })
                .show();
    }
}
