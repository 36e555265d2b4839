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
import com.github.tvbox.osc.ui.activity.DriveActivity;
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
import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;

import org.chromium.base.UnownedUserData;
import org.chromium.base.UnownedUserDataHost;
import org.greenrobot.eventbus.EventBus;

/**
 * Runs one of several actions chosen by `which`. The meaning and type of `first` and `second`
 * depend on that case, and a wrong pairing fails with a ClassCastException only when run.
 */
public final class TaskRunnable2 implements Runnable {
    public final int which;
    public final Object first;
    public final Object second;

    public TaskRunnable2(int i, Object obj, Object obj2) {
        this.which = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // `second` is read into obj and `first` into obj2, so every case casts obj2 as its leading
        // argument.
        int i = this.which;
        Object obj = this.second;
        Object obj2 = this.first;
        switch (i) {
            case 0:
                AudioManagerCompat.OooO00o((Context) obj2, (ConditionVariable) obj);
                return;

            case 1:
                MediaMetricsListener.OooO0Oo((MediaMetricsListener) obj2, (TrackChangeEvent) obj);
                return;

            case 2:
                AudioRendererEventListener.EventDispatcher.OooO((AudioRendererEventListener.EventDispatcher) obj2,
                    (AudioSink.AudioTrackConfig) obj);
                return;

            case 3:
                DrmSessionEventListener.EventDispatcher.OooO0o((DrmSessionEventListener.EventDispatcher) obj2,
                    (DrmSessionEventListener) obj);
                return;

            case 4:
                OfflineLicenseHelper.OooO0O0((OfflineLicenseHelper) obj2, (LicenseFuture) obj);
                return;

            case 5:
                DownloadHelper.OooO0OO((DownloadHelper) obj2, (IOException) obj);
                return;

            case 6:
                PreloadMediaSource.OooO0o((PreloadMediaSource) obj2, (Timeline) obj);
                return;

            case 7:
                VideoRendererEventListener.EventDispatcher.OooO0O0((VideoRendererEventListener.EventDispatcher) obj2,
                    (Exception) obj);
                return;

            case 8:
                QueryInterceptorDatabase.OooOOO0((QueryInterceptorDatabase) obj2, (String) obj);
                return;

            case 9:
                TransactionExecutor.OooO00o((Runnable) obj2, (TransactionExecutor) obj);
                return;

            case 10:
                ScrollWatcher watcher = (ScrollWatcher) obj2;
                RecyclerView.LayoutManager layoutManager = (RecyclerView.LayoutManager) obj;
                Intrinsics.checkNotNullParameter(watcher, "this$0");
                Intrinsics.checkNotNullParameter(layoutManager, "$manager");
                // The manager must be a LinearLayoutManager, or this cast throws.
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                // all items fully visible: nothing to scroll
                if (linearLayoutManager.findLastCompletelyVisibleItemPosition() + 1
                    == watcher.adapter.getItemCount()
                    && linearLayoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
                    return;
                }
                watcher.scrollable = true;
                return;

            case 11:
                String str = (String) obj2;
                String str2 = (String) obj;
                LiveSourceBean liveSourceBean = new LiveSourceBean();
                liveSourceBean.setSourceName(str);
                if (str2.startsWith("http")
                    || str2.startsWith("https")
                    || str2.startsWith("clan://")) {
                    if (str2.startsWith("http://127.0.0.1")) {
                        String[] split = str2.split("://", 2);
                        if (split.length == 2) {
                            String str3 = split[1];
                            int slash = str3.indexOf("/");
                            str2 = "clan://localhost" + (slash < 0 ? "" : str3.substring(slash));
                        }
                    }
                    liveSourceBean.setSourceUrl(
                        "clan://localhost/proxy?do=live&type=txt&ext=" + str2);
                    List history = PrefStore.getList("live_source_url_history");
                    // Duplicates are detected with LiveSourceBean equality. A source already in
                    // the history is neither added nor announced.
                    if (!history.contains(liveSourceBean)) {
                        // A blank name becomes the default label plus the history size before
                        // insertion. With 2 saved entries the suffix is 2.
                        liveSourceBean.setSourceName(
                            TextUtils.isEmpty(str)
                                ? "自用直播源" + history.size()
                                : str);
                        // Newest entries go first. The saved list is the same list read above,
                        // with the new entry prepended.
                        history.add(0, liveSourceBean);
                        int i2 = AppState.status;
                        Hawk.put("live_source_url_history", history);
                        // The new source becomes current only when it is the first saved entry, so
                        // an existing selection is kept.
                        if (history.size() == 1) {
                            Hawk.put("live_source_url_current", liveSourceBean);
                        }
                        // Event 15 is posted only when the history actually changed.
                        EventBus.getDefault().post(new AppEvent(15, null));
                        return;
                    }
                    return;
                }
                Toasts.show("不支持当前格式");
                return;

            case 12:
                BaseActivity baseActivity = ((DriveCallback) obj2).owner.activity;
                String str4 = (String) obj;
                int i3 = DriveActivity.mode;
                // Duration 0 is Toast.LENGTH_SHORT.
                Toast.makeText(baseActivity.mContext, str4, 0).show();
                return;

            case 13:
                SearchResultTask task = (SearchResultTask) obj2;
                ArrayList arrayList = (ArrayList) obj;
                SearchActivity.onSearchResults(task.activity, arrayList);
                return;

            case 14:
                ParallelSearch search = (ParallelSearch) obj2;
                String str5 = (String) obj;
                // Once the search is stopped, late results are dropped and the executor is shut
                // down instead. Errors from the shutdown are ignored.
                if (search.stopped) {
                    try {
                        search.executor.shutdownNow();
                        return;
                    } catch (Exception unused) {
                        return;
                    }
                }
                search.listener.onResult(str5, search.token);
                return;

            case 15:
                LiveViewModel viewModel = (LiveViewModel) obj2;
                ResultBox result = (ResultBox) obj;
                viewModel.getClass();
                // Text-format groups: group name maps to a map from channel name to a URL list.
                // Insertion order is kept so groups and channels appear as in the source.
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                List list = new ArrayList();
                String str6 = (String) result.value;
                Pattern pattern = M3uPatterns.GROUP_TITLE;
                // M3U playlist
                if (str6.trim().startsWith("#EXTM3U")) {
                    LinkedHashMap linkedHashMap2 = new LinkedHashMap();
                    String[] split2 = str6.split("\n");
                    LiveChannelItem liveChannelItem = null;
                    for (String str7 : split2) {
                        String trim = str7.trim();
                        // Each #EXTINF line selects or creates the current channel. Following http
                        // lines add URLs to it, and URLs before the first #EXTINF are ignored.
                        if (trim.startsWith("#EXTINF:")) {
                            String groupName = M3uPatterns.find(trim, M3uPatterns.GROUP_TITLE);
                            // Entries without a group title fall into a default group.
                            if (TextUtils.isEmpty(groupName)) {
                                groupName = "默认分组";
                            }
                            String channelName = M3uPatterns.find(trim, M3uPatterns.CHANNEL_NAME);
                            if (TextUtils.isEmpty(channelName)) {
                                channelName = M3uPatterns.find(trim, M3uPatterns.CHANNEL_NAME_ALT);
                            }
                            String logo = M3uPatterns.find(trim, M3uPatterns.CHANNEL_LOGO);
                            LiveChannelGroup liveChannelGroup = (LiveChannelGroup) linkedHashMap2.get(groupName);
                            if (liveChannelGroup == null) {
                                liveChannelGroup = new LiveChannelGroup();
                                liveChannelGroup.setGroupName(groupName);
                                linkedHashMap2.put(groupName, liveChannelGroup);
                            }
                            Iterator<LiveChannelItem> it = liveChannelGroup.getLiveChannels()
                                .iterator();
                            // Channel names are unique within a group. A repeated #EXTINF with the
                            // same name appends its URLs to the existing channel.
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
                                // Index is 0-based and number is 1-based. For the third channel of
                                // a group these are 2 and 3.
                                liveChannelItem.setChannelIndex(
                                    liveChannelGroup.getLiveChannels().size());
                                liveChannelItem.setChannelNum(
                                    liveChannelGroup.getLiveChannels().size() + 1);
                                liveChannelGroup.getLiveChannels().add(liveChannelItem);
                            }
                        } else if (trim.startsWith("http") && liveChannelItem != null) {
                            liveChannelItem.getChannelUrls().add(trim);
                            // Source labels are numbered from 1 in URL order.
                            liveChannelItem.getChannelSourceNames()
                                .add("源" + liveChannelItem.getChannelUrls().size());
                        }
                    }
                    List arrayList2 = new ArrayList();
                    LiveChannelGroup liveChannelGroup2 = (LiveChannelGroup)
                        PrefStore.getObject(LiveChannelGroup.class, "live_chanele_collectd");
                    // The saved favourites group is always placed at position 0, even when empty.
                    // This makes the M3U result never empty, so the text parser below runs only
                    // for non-M3U input.
                    if (liveChannelGroup2 == null) {
                        liveChannelGroup2 = new LiveChannelGroup();
                        liveChannelGroup2.setLiveChannels(new ArrayList());
                    }
                    liveChannelGroup2.setGroupName("收藏频道");
                    liveChannelGroup2.isCollected = true;
                    arrayList2.add(0, liveChannelGroup2);
                    // Parsed groups get indices from 1, because 0 is taken by the favourites
                    // group.
                    int i4 = 0;
                    for (LiveChannelGroup liveChannelGroup3 : (Collection<LiveChannelGroup>) linkedHashMap2.values()) {
                        i4++;
                        liveChannelGroup3.setGroupIndex(i4);
                        arrayList2.add(liveChannelGroup3);
                    }
                    list = arrayList2;
                }
                // plain text playlist: "name,url#url" lines grouped under "#genre#" lines
                if (list.isEmpty()) {
                    String str8 = (String) result.value;
                    try {
                        BufferedReader bufferedReader = new BufferedReader(new StringReader(str8));
                        String readLine = bufferedReader.readLine();
                        LinkedHashMap linkedHashMap3 = new LinkedHashMap();
                        // Channels before any "#genre#" line collect in linkedHashMap3. They are
                        // added under the ungrouped label after all named groups.
                        LinkedHashMap linkedHashMap4 = linkedHashMap3;
                        while (readLine != null) {
                            if (!readLine.trim().isEmpty()) {
                                String[] split3 = readLine.split(",");
                                // Lines with fewer than two comma-separated fields are skipped.
                                if (split3.length >= 2) {
                                    if (readLine.contains("#genre#")) {
                                        String trim2 = split3[0].trim();
                                        // A repeated genre name continues the existing group
                                        // rather than replacing it.
                                        if (!linkedHashMap.containsKey(trim2)) {
                                            linkedHashMap4 = new LinkedHashMap();
                                            linkedHashMap.put(trim2, linkedHashMap4);
                                        } else {
                                            linkedHashMap4 = (LinkedHashMap) linkedHashMap.get(trim2);
                                        }
                                    } else {
                                        String trim3 = split3[0].trim();
                                        // One line may carry several URLs separated by "#". Each
                                        // must start with one of the listed prefixes. The "p" test
                                        // is case-insensitive and matches any value starting with
                                        // p or P.
                                        for (String str9 : split3[1].trim().split("#")) {
                                            String trim4 = str9.trim();
                                            if (!trim4.isEmpty()
                                                && (trim4.startsWith("http")
                                                    || trim4.startsWith("rtsp")
                                                    || trim4.startsWith("rtmp")
                                                    || trim4.toLowerCase().startsWith("p")
                                                    || trim4.startsWith("mitv"))) {
                                                ArrayList arrayList3;
                                                if (!linkedHashMap4.containsKey(trim3)) {
                                                    arrayList3 = new ArrayList();
                                                    linkedHashMap4.put(trim3, arrayList3);
                                                } else {
                                                    arrayList3 = (ArrayList) linkedHashMap4.get(trim3);
                                                }
                                                // Duplicate URLs for the same channel are kept only
                                                // once.
                                                if (!arrayList3.contains(trim4)) {
                                                    arrayList3.add(trim4);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            readLine = bufferedReader.readLine();
                        }
                        bufferedReader.close();
                        if (!linkedHashMap3.isEmpty()) {
                            linkedHashMap.put("未分组", linkedHashMap3);
                        }
                    } catch (Throwable th2) {
                    }
                    // Builds [{"group": name, "channels": [{"name": channel, "urls": [...]}]}] for
                    // the repository. Groups with no channels are left out.
                    JsonArray jsonArray = new JsonArray();
                    for (String str10 : (Set<String>) linkedHashMap.keySet()) {
                        JsonArray jsonArray2 = new JsonArray();
                        LinkedHashMap map = (LinkedHashMap) linkedHashMap.get(str10);
                        if (!map.isEmpty()) {
                            for (String str11 : (Set<String>) map.keySet()) {
                                ArrayList arrayList4 = (ArrayList) map.get(str11);
                                // Channels without URLs are left out.
                                if (!arrayList4.isEmpty()) {
                                    JsonArray jsonArray3 = new JsonArray();
                                    for (int i5 = 0; i5 < arrayList4.size(); i5++) {
                                        jsonArray3.add((String) arrayList4.get(i5));
                                    }
                                    JsonObject jsonObject = new JsonObject();
                                    try {
                                        jsonObject.addProperty("name", str11);
                                        jsonObject.add("urls", jsonArray3);
                                    } catch (Throwable unused2) {
                                    }
                                    jsonArray2.add(jsonObject);
                                }
                            }
                            JsonObject jsonObject2 = new JsonObject();
                            try {
                                jsonObject2.addProperty("group", str10);
                                jsonObject2.add("channels", jsonArray2);
                            } catch (Throwable unused3) {
                            }
                            jsonArray.add(jsonObject2);
                        }
                    }
                    LiveRepository.get().loadLives(jsonArray);
                    list = LiveRepository.get().getChannelGroupList();
                }
                // postValue lets this run off the main thread. Observers receive the last posted
                // list.
                viewModel.channelGroups.postValue(list);
                return;

            case 16:
                TVCore.OooO00o((TVCore) obj, (Context) obj2);
                return;

            // Any value outside 0 to 16 ends up here.
            default:
                UnownedUserDataHost.OooO00o((UnownedUserDataHost) obj2, (UnownedUserData) obj);
        }
    }

    /**
     * Stores the core in `second` and the context in `first`, matching how case 16 casts them.
     */
    public TaskRunnable2(TVCore tVCore, Context context) {
        this.which = 16;
        this.second = tVCore;
        this.first = context;
    }
}
