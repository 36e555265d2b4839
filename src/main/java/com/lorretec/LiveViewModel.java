package com.lorretec;

import androidx.lifecycle.MutableLiveData;

import com.github.tvbox.osc.bean.LiveChannelGroup;

import java.util.List;

/** The live screen's data: the channel groups of the loaded playlist. */
public class LiveViewModel {
    /**
     * Must be set on the main thread; other threads use postValue.
     */
    public final MutableLiveData<List<LiveChannelGroup>> channelGroups = new MutableLiveData<>();
}
