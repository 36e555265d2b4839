/*
 * Called with the adapter, the clicked row view and the row's position.
 */
package com.lorretec;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(QuickAdapter adapter, View view, int position);
}
