/*
 * Multiplexes many unrelated deferred tasks behind one Runnable: which, fixed at construction,
 * selects a branch in run, and first and second are cast to whatever that branch needs. Most
 * branches forward to a static method elsewhere. The larger ones set a scroll flag, add a live
 * source to saved history, show a toast, deliver search results, or turn a playlist string into
 * channel groups that are posted to a view model. Several branches change objects or stored
 * preferences the caller owns. The second constructor fixes which at 16 and stores its two
 * arguments in swapped order.
 */
package com.lorretec;

import android.content.Context;
import android.media.metrics.TrackChangeEvent;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.media3.common.Timeline;
import androidx.media3.common.audio.AudioManagerCompat;
import androidx.media3.common.util.ConditionVariable;
import androidx.media3.exoplayer.analytics.MediaMetricsListener;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.audio.AudioSink;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.media3.exoplayer.drm.OfflineLicenseHelper;
import androidx.media3.exoplayer.offline.DownloadHelper;
import androidx.media3.exoplayer.source.preload.PreloadMediaSource;
import androidx.media3.exoplayer.video.VideoRendererEventListener;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.QueryInterceptorDatabase;
import androidx.room.TransactionExecutor;

import com.github.tvbox.osc.base.BaseActivity;
import com.github.tvbox.osc.bean.LiveChannelGroup;
import com.github.tvbox.osc.bean.LiveChannelItem;
import com.github.tvbox.osc.bean.LiveSourceBean;
import com.github.tvbox.osc.ui.activity.SearchActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.orhanobut.hawk.Hawk;
import com.tvbus.engine.TVCore;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import org.chromium.base.UnownedUserData;
import org.chromium.base.UnownedUserDataHost;
import org.greenrobot.eventbus.EventBus;

public final class TaskRunnable2 implements Runnable {
    /**
     * Branch selector: the values 0 to 16 have their own cases, and every other value, including
     * negatives, runs the default branch.
     */
    public final int which;
    public final Object first;
    public final Object second;

    /**
     * Callers must supply first and second in the order and types that the chosen case casts them
     * to. A wrong pairing surfaces only as a ClassCastException inside run.
     */
    public TaskRunnable2(int which, Object first, Object second) {
        this.which = which;
        this.first = first;
        this.second = second;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (which) {
            // Cases 0 through 9 only cast both arguments and forward them to a static method, with
            // no logic of their own.
            case 0:
                AudioManagerCompat.OooO00o((Context) first, (ConditionVariable) second);
                return;

            case 1:
                MediaMetricsListener.OooO0Oo((MediaMetricsListener) first, (TrackChangeEvent) second);
                return;

            case 2:
                AudioRendererEventListener.EventDispatcher.OooO((AudioRendererEventListener.EventDispatcher) first,
                    (AudioSink.AudioTrackConfig) second);
                return;

            case 3:
                DrmSessionEventListener.EventDispatcher.OooO0o((DrmSessionEventListener.EventDispatcher) first,
                    (DrmSessionEventListener) second);
                return;

            case 4:
                OfflineLicenseHelper.OooO0O0((OfflineLicenseHelper) first, (LicenseFuture) second);
                return;

            case 5:
                DownloadHelper.OooO0OO((DownloadHelper) first, (IOException) second);
                return;

            case 6:
                PreloadMediaSource.OooO0o((PreloadMediaSource) first, (Timeline) second);
                return;

            case 7:
                VideoRendererEventListener.EventDispatcher.OooO0O0((VideoRendererEventListener.EventDispatcher) first,
                    (Exception) second);
                return;

            case 8:
                QueryInterceptorDatabase.OooOOO0((QueryInterceptorDatabase) first, (String) second);
                return;

            case 9:
                TransactionExecutor.OooO00o((Runnable) first, (TransactionExecutor) second);
                return;

            case 10:
                ScrollWatcher watcher = (ScrollWatcher) first;
                RecyclerView.LayoutManager layoutManager = (RecyclerView.LayoutManager) second;
                // Each check throws if its argument is null, before the cast or the visibility
                // test runs.
                Intrinsics.checkNotNullParameter(watcher, "this$0");
                Intrinsics.checkNotNullParameter(layoutManager, "$manager");
                // This cast fails for any layout manager that is not a LinearLayoutManager.
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                // all items fully visible: nothing to scroll
                if (linearLayoutManager.findLastCompletelyVisibleItemPosition() + 1
                    == watcher.adapter.getItemCount()
                    && linearLayoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
                    return;
                }
                // Reached whenever the list overflows. For example, 20 items with a last fully
                // visible position of 7 gives 8, which is not 20. It is also reached for an empty
                // list with nothing visible, because the first position is then -1 rather than 0.
                // This branch only ever sets the flag to true.
                watcher.scrollable = true;
                return;

            case 11:
                String sourceName = (String) first;
                String sourceUrl = (String) second;
                LiveSourceBean liveSourceBean = new LiveSourceBean();
                liveSourceBean.setSourceName(sourceName);
                if (sourceUrl.startsWith("http")
                    || sourceUrl.startsWith("https")
                    || sourceUrl.startsWith("clan://")) {
                    if (sourceUrl.startsWith("http://127.0.0.1")) {
                        String[] split = sourceUrl.split("://", 2);
                        if (split.length == 2) {
                            String hostAndPath = split[1];
                            int slash = hostAndPath.indexOf("/");
                            sourceUrl = "clan://localhost" + (slash < 0 ? "" : hostAndPath.substring(slash));
                        }
                    }
                    // The possibly rewritten source is appended unencoded as the ext value of the
                    // proxy URL.
                    liveSourceBean.setSourceUrl(
                        "clan://localhost/proxy?do=live&type=txt&ext=" + sourceUrl);
                    // The list from PrefStore.getList is changed in place and saved back under the
                    // same key through Hawk. The contains test uses LiveSourceBean equality, so if
                    // an equal bean is already stored, the branch returns without saving or
                    // posting anything.
                    List history = PrefStore.getList("live_source_url_history");
                    if (!history.contains(liveSourceBean)) {
                        // An empty name becomes the fixed label followed by the count taken before
                        // insertion. For example, with three saved sources the new label ends in
                        // 3.
                        liveSourceBean.setSourceName(
                            TextUtils.isEmpty(sourceName)
                                ? "自用直播源" + history.size()
                                : sourceName);
                        // New sources are inserted at the front, so the newest entry is always at
                        // index 0.
                        history.add(0, liveSourceBean);
                        Hawk.put("live_source_url_history", history);
                        // Only the first source ever saved also becomes the current one, and later
                        // additions leave the current choice unchanged.
                        if (history.size() == 1) {
                            Hawk.put("live_source_url_current", liveSourceBean);
                        }
                        // The AppEvent with code 15 and a null payload is posted on the default
                        // EventBus only after a new source has been stored.
                        EventBus.getDefault().post(new AppEvent(15, null));
                        return;
                    }
                    return;
                }
                Toasts.show("不支持当前格式");
                return;

            case 12:
                // The activity is reached through the callback's owner, and its mContext is used
                // to show message as a short toast.
                BaseActivity baseActivity = ((DriveCallback) first).owner.activity;
                String message = (String) second;
                Toast.makeText(baseActivity.mContext, message, Toast.LENGTH_SHORT).show();
                return;

            case 13:
                SearchResultTask task = (SearchResultTask) first;
                ArrayList results = (ArrayList) second;
                // Passes the result list to SearchActivity along with the activity that the task
                // holds.
                SearchActivity.onSearchResults(task.activity, results);
                return;

            case 14:
                ParallelSearch search = (ParallelSearch) first;
                String searchResult = (String) second;
                // Once the search is stopped, this result is dropped and the executor is shut
                // down, interrupting tasks still running. Any exception from the shutdown is
                // swallowed, so the listener hears nothing in that case.
                if (search.stopped) {
                    try {
                        search.executor.shutdownNow();
                        return;
                    } catch (Exception unused) {
                        return;
                    }
                }
                // Otherwise the result goes to the listener, tagged with the search's token.
                search.listener.onResult(searchResult, search.token);
                return;

            case 15:
                LiveViewModel viewModel = (LiveViewModel) first;
                ResultBox result = (ResultBox) second;
                LinkedHashMap textGroups = new LinkedHashMap();
                List groups = new ArrayList();
                // result.value must hold a String, because a null value throws
                // NullPointerException at the trim call below.
                String playlist = (String) result.value;
                // M3U playlist
                if (playlist.trim().startsWith("#EXTM3U")) {
                    LinkedHashMap m3uGroups = new LinkedHashMap();
                    // Each #EXTINF line starts or reuses a channel, and each later line starting
                    // with http adds a URL to that channel. Lines before the first #EXTINF, and
                    // all other lines, are ignored.
                    String[] lines = playlist.split("\n");
                    LiveChannelItem liveChannelItem = null;
                    for (String rawLine : lines) {
                        String line = rawLine.trim();
                        if (line.startsWith("#EXTINF:")) {
                            // A missing group title falls back to a fixed default group name, and
                            // a missing channel name is retried with the alternate pattern.
                            String groupName = M3uPatterns.find(line, M3uPatterns.GROUP_TITLE);
                            if (TextUtils.isEmpty(groupName)) {
                                groupName = "默认分组";
                            }
                            String channelName = M3uPatterns.find(line, M3uPatterns.CHANNEL_NAME);
                            if (TextUtils.isEmpty(channelName)) {
                                channelName = M3uPatterns.find(line, M3uPatterns.CHANNEL_NAME_ALT);
                            }
                            String logo = M3uPatterns.find(line, M3uPatterns.CHANNEL_LOGO);
                            LiveChannelGroup liveChannelGroup = (LiveChannelGroup) m3uGroups.get(groupName);
                            if (liveChannelGroup == null) {
                                liveChannelGroup = new LiveChannelGroup();
                                liveChannelGroup.setGroupName(groupName);
                                m3uGroups.put(groupName, liveChannelGroup);
                            }
                            // A linear search for a channel of the same name in this group, so
                            // repeated #EXTINF entries merge their URLs into one item. The loop
                            // leaves liveChannelItem null when nothing matches.
                            Iterator<LiveChannelItem> it = liveChannelGroup.getLiveChannels()
                                .iterator();
                            while (true) {
                                if (!it.hasNext()) {
                                    liveChannelItem = null;
                                    break;
                                }
                                liveChannelItem = it.next();
                                if (liveChannelItem.getChannelName().equals(channelName)) {
                                    break;
                                }
                            }
                            if (liveChannelItem == null) {
                                liveChannelItem = new LiveChannelItem();
                                liveChannelItem.setChannelName(channelName);
                                liveChannelItem.setChannelLogo(logo);
                                liveChannelItem.setChannelUrls(new ArrayList());
                                liveChannelItem.setChannelSourceNames(new ArrayList());
                                // The index is zero-based and the number one-based, both taken
                                // from the group size before adding. For example, the third
                                // channel gets index 2 and number 3.
                                liveChannelItem.setChannelIndex(
                                    liveChannelGroup.getLiveChannels().size());
                                liveChannelItem.setChannelNum(
                                    liveChannelGroup.getLiveChannels().size() + 1);
                                liveChannelGroup.getLiveChannels().add(liveChannelItem);
                            }
                        } else if (line.startsWith("http") && liveChannelItem != null) {
                            liveChannelItem.getChannelUrls().add(line);
                            // Source labels count the channel's URLs in order, so the second URL
                            // gets the fixed prefix followed by 2.
                            liveChannelItem.getChannelSourceNames()
                                .add("源" + liveChannelItem.getChannelUrls().size());
                        }
                    }
                    // The stored favorites group, or a new empty one, always goes at position 0
                    // with the fixed favorites name and isCollected set.
                    List groupList = new ArrayList();
                    LiveChannelGroup collectedGroup = (LiveChannelGroup)
                        PrefStore.getObject(LiveChannelGroup.class, "live_chanele_collectd");
                    if (collectedGroup == null) {
                        collectedGroup = new LiveChannelGroup();
                        collectedGroup.setLiveChannels(new ArrayList());
                    }
                    collectedGroup.setGroupName("收藏频道");
                    collectedGroup.isCollected = true;
                    groupList.add(0, collectedGroup);
                    // Parsed groups follow in first-seen order with indexes starting at 1, which
                    // leaves 0 for the favorites group.
                    int groupIndex = 0;
                    for (LiveChannelGroup group : (Collection<LiveChannelGroup>) m3uGroups.values()) {
                        groupIndex++;
                        group.setGroupIndex(groupIndex);
                        groupList.add(group);
                    }
                    // Because groupList always holds at least the favorites group, an M3U playlist
                    // never reaches the text parser below, even when it yields no channels.
                    groups = groupList;
                }
                // plain text playlist: "name,url#url" lines grouped under "#genre#" lines
                if (groups.isEmpty()) {
                    // A Throwable anywhere while reading stops parsing but keeps the named groups
                    // built so far. The ungrouped channels are then left out, because the put
                    // after the loop is skipped.
                    try {
                        BufferedReader reader = new BufferedReader(new StringReader(playlist));
                        String textLine = reader.readLine();
                        LinkedHashMap ungrouped = new LinkedHashMap();
                        // Channels before any "#genre#" line collect in ungrouped. They are
                        // added under the ungrouped label after all named groups.
                        LinkedHashMap currentGroup = ungrouped;
                        while (textLine != null) {
                            if (!textLine.trim().isEmpty()) {
                                // Lines with fewer than two comma-separated fields are skipped. A
                                // #genre# line switches currentGroup to that genre's map, reusing
                                // the map when the genre repeats.
                                String[] fields = textLine.split(",");
                                if (fields.length >= 2) {
                                    if (textLine.contains("#genre#")) {
                                        String genre = fields[0].trim();
                                        if (!textGroups.containsKey(genre)) {
                                            currentGroup = new LinkedHashMap();
                                            textGroups.put(genre, currentGroup);
                                        } else {
                                            currentGroup = (LinkedHashMap) textGroups.get(genre);
                                        }
                                    } else {
                                        String channelName = fields[0].trim();
                                        // The URL field is split on #, so a field "X#Y" yields the
                                        // candidates X and Y. Each candidate must start with http,
                                        // rtsp, rtmp or mitv, or with p in either case. A URL
                                        // already listed for that channel is not added again.
                                        for (String part : fields[1].trim().split("#")) {
                                            String url = part.trim();
                                            if (!url.isEmpty()
                                                && (url.startsWith("http")
                                                    || url.startsWith("rtsp")
                                                    || url.startsWith("rtmp")
                                                    || url.toLowerCase().startsWith("p")
                                                    || url.startsWith("mitv"))) {
                                                ArrayList urls;
                                                if (!currentGroup.containsKey(channelName)) {
                                                    urls = new ArrayList();
                                                    currentGroup.put(channelName, urls);
                                                } else {
                                                    urls = (ArrayList) currentGroup.get(channelName);
                                                }
                                                if (!urls.contains(url)) {
                                                    urls.add(url);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            textLine = reader.readLine();
                        }
                        reader.close();
                        if (!ungrouped.isEmpty()) {
                            textGroups.put("未分组", ungrouped);
                        }
                    } catch (Throwable ignored) {
                    }
                    // Builds a JSON array of objects with a group name and channels, where each
                    // channel has a name and urls. A genre with no channels is skipped, so only
                    // genres holding at least one URL appear.
                    JsonArray groupArray = new JsonArray();
                    for (String groupName : (Set<String>) textGroups.keySet()) {
                        JsonArray channels = new JsonArray();
                        LinkedHashMap groupChannels = (LinkedHashMap) textGroups.get(groupName);
                        if (!groupChannels.isEmpty()) {
                            for (String channelName : (Set<String>) groupChannels.keySet()) {
                                ArrayList urls = (ArrayList) groupChannels.get(channelName);
                                if (!urls.isEmpty()) {
                                    JsonArray urlArray = new JsonArray();
                                    for (int i5 = 0; i5 < urls.size(); i5++) {
                                        urlArray.add((String) urls.get(i5));
                                    }
                                    JsonObject channelJson = new JsonObject();
                                    try {
                                        channelJson.addProperty("name", channelName);
                                        channelJson.add("urls", urlArray);
                                    } catch (Throwable unused2) {
                                    }
                                    channels.add(channelJson);
                                }
                            }
                            JsonObject groupJson = new JsonObject();
                            try {
                                groupJson.addProperty("group", groupName);
                                groupJson.add("channels", channels);
                            } catch (Throwable unused3) {
                            }
                            groupArray.add(groupJson);
                        }
                    }
                    // The text path ends by loading that JSON into the LiveRepository singleton
                    // and reading back its channel group list.
                    LiveRepository.get().loadLives(groupArray);
                    groups = LiveRepository.get().getChannelGroupList();
                }
                // Both paths end here, and postValue hands the list to observers without requiring
                // this branch to run on the main thread.
                viewModel.channelGroups.postValue(groups);
                return;

            case 16:
                // The engine object is read from second and the Context from first, matching the
                // layout that the second constructor sets up.
                TVCore.OooO00o((TVCore) second, (Context) first);
                return;

            default:
                // Every which outside 0 to 16 casts its arguments to the host and user-data types
                // and forwards them.
                UnownedUserDataHost.OooO00o((UnownedUserDataHost) first, (UnownedUserData) second);
        }
    }

    /**
     * Fixes which at 16 and stores the Context in first and the engine in second, the order case
     * 16 reads them in.
     */
    public TaskRunnable2(TVCore tVCore, Context context) {
        this.which = 16;
        this.second = tVCore;
        this.first = context;
    }
}
