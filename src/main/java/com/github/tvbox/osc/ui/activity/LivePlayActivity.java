/*
 * Live screen that mirrors its view model's channel groups as a plain list of text rows. Each new
 * groups value from the LiveData observer is stored, and then TaskRunnable code 12 is run with
 * this activity. refreshUi rebuilds every row from the stored groups. The observer is added
 * forever in onCreate, so onDestroy must remove it to stop values reaching a finished screen.
 */
package com.github.tvbox.osc.ui.activity;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.github.tvbox.osc.base.BaseActivity;
import com.github.tvbox.osc.bean.LiveChannelGroup;
import com.github.tvbox.osc.bean.LiveChannelItem;
import com.lorretec.LiveViewModel;
import com.lorretec.TaskRunnable;

import java.util.ArrayList;
import java.util.List;

/** The live screen: the channel groups delivered by its view model, each followed by its channels. */
public class LivePlayActivity extends BaseActivity {

    public final LiveViewModel viewModel = new LiveViewModel();
    /**
     * Empty until the first value arrives, so refreshUi before then shows nothing.
     */
    private List<LiveChannelGroup> groups = new ArrayList<>();
    private LinearLayout list;
    private final Observer<List<LiveChannelGroup>> groupsObserver = value -> {
        groups = value;
        new TaskRunnable(this, 12).run();
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        list = new LinearLayout(this);
        list.setOrientation(LinearLayout.VERTICAL);
        ScrollView scroll = new ScrollView(this);
        scroll.addView(list);
        setContentView(scroll);
        viewModel.channelGroups.observeForever(groupsObserver);
    }

    @Override
    protected void onDestroy() {
        viewModel.channelGroups.removeObserver(groupsObserver);
        super.onDestroy();
    }

    /** Shows the current groups: a row per group name, then a row per channel name. */
    public void refreshUi() {
        // Cleared first, so each call rebuilds the whole list rather than appending to it.
        list.removeAllViews();
        for (LiveChannelGroup group : groups) {
            addRow(group.getGroupName(), 0);
            for (LiveChannelItem channel : group.getLiveChannels()) {
                // Channels are padded 48 px from the left and groups 0, so each channel shows
                // under its group.
                addRow(channel.getChannelName(), 48);
            }
        }
    }

    private void addRow(String text, int indent) {
        TextView row = new TextView(this);
        row.setText(text);
        row.setPadding(indent, 8, 8, 8);
        list.addView(row);
    }
}
