/*
 * Search screen whose results form a vertical column of text rows inside a scroll view;
 * onSearchResults appends one row per result to the given activity.
 */
package com.github.tvbox.osc.ui.activity;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.github.tvbox.osc.base.BaseActivity;

import java.util.ArrayList;

/** The search screen: one row per result, added as results come in. */
public class SearchActivity extends BaseActivity {
    public LinearLayout resultList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resultList = new LinearLayout(this);
        resultList.setOrientation(LinearLayout.VERTICAL);
        ScrollView scroll = new ScrollView(this);
        scroll.addView(resultList);
        setContentView(scroll);
    }

    /**
     * Appends and never clears, so rows from earlier calls stay. Each row shows String.valueOf of
     * its result, so a null entry shows "null". It needs onCreate to have run, since resultList is
     * made there.
     */
    public static void onSearchResults(SearchActivity activity, ArrayList<?> results) {
        for (Object result : results) {
            TextView row = new TextView(activity);
            row.setText(String.valueOf(result));
            activity.resultList.addView(row);
        }
    }
}
