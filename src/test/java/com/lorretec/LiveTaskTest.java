/*
 * Tests two TaskRunnable2 modes used for live TV. Mode 11 adds a live source URL to the stored
 * history. Mode 15 parses an M3U or TXT playlist into channel groups that LivePlayActivity shows.
 * The test class registers itself on EventBus and counts type-15 AppEvents to see when a new
 * source is announced. The shown helper walks the view tree collecting TextView text, so the
 * expected lists follow screen order.
 */
package com.lorretec;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.github.tvbox.osc.bean.LiveChannelGroup;
import com.github.tvbox.osc.bean.LiveChannelItem;
import com.github.tvbox.osc.bean.LiveSourceBean;
import com.github.tvbox.osc.ui.activity.LivePlayActivity;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LiveTaskTest {
    /**
     * Accepted URLs are stored behind this proxy prefix, with the URL appended after ext=.
     */
    private static final String PROXY = "clan://localhost/proxy?do=live&type=txt&ext=";
    private int events;

    @Subscribe
    public void onEvent(AppEvent event) {
        if (event.type == 15) events++;
    }

    private List<LiveSourceBean> add(String name, String url) {
        // Each add returns the whole history read back from PrefStore, so its size and order can
        // be checked.
        new TaskRunnable2(11, name, url).run();
        return PrefStore.getList("live_source_url_history");
    }

    @Test
    public void addRules() {
        EventBus.getDefault().register(this);
        List<LiveSourceBean> history = add("Mine", "http://example.com/a.txt");
        assertEquals(PROXY + "http://example.com/a.txt", history.get(0).getSourceUrl());
        assertEquals("Mine", history.get(0).getSourceName());
        LiveSourceBean current = Hawk.get("live_source_url_current", null);
        // The first source added also becomes the current source.
        assertEquals(history.get(0), current);
        assertEquals(1, events);

        // Adding the same URL again under another name leaves a single entry and sends no event.
        assertEquals(1, add("Again", "http://example.com/a.txt").size());
        assertEquals(1, events);

        history = add("", "https://example.com/b.txt");
        // A blank name is replaced by a numbered default name.
        assertEquals("自用直播源1", history.get(0).getSourceName());
        history = add("Local", "http://127.0.0.1:9978/file/tv.txt");
        assertEquals(PROXY + "clan://localhost/file/tv.txt", history.get(0).getSourceUrl());
        assertEquals(3, history.size());
        assertEquals(3, events);
        // Later adds do not replace the current source chosen by the first add.
        assertEquals(current, Hawk.get("live_source_url_current", null));

        // An ftp URL is refused: the history stays at 3 entries, no event is sent, and a toast
        // appears once the main looper runs.
        assertEquals(3, add("Bad", "ftp://example.com/c.txt").size());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("不支持当前格式", ShadowToast.getTextOfLatestToast());
        assertEquals(3, events);
        assertEquals(PROXY + "clan://localhost", add("Port", "http://127.0.0.1:9978").get(0).getSourceUrl());
        EventBus.getDefault().unregister(this);
    }

    private static List<String> shown(View view, List<String> out) {
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        // The walk is depth first, so a parent's text comes before its children's text.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            shown(((ViewGroup) view).getChildAt(i), out);
        }
        return out;
    }

    private static List<String> load(LivePlayActivity activity, String text) {
        // The playlist text goes in through a ResultBox, and idling the main looper lets queued UI
        // updates run before the screen is read.
        ResultBox box = new ResultBox();
        box.value = text;
        new TaskRunnable2(15, activity.viewModel, box).run();
        shadowOf(Looper.getMainLooper()).idle();
        return shown(activity.findViewById(android.R.id.content), new ArrayList<>());
    }

    @Test
    public void playlistsReachLiveScreen() {
        LiveChannelItem fav = new LiveChannelItem();
        fav.setChannelName("Fav1");
        LiveChannelGroup saved = new LiveChannelGroup();
        saved.getLiveChannels().add(fav);
        // A saved favourite group is stored before the activity starts, so it is shown first.
        Hawk.put("live_chanele_collectd", saved);
        LivePlayActivity activity = Robolectric.buildActivity(LivePlayActivity.class).setup().get();

        String m3u = "#EXTM3U\n#EXTINF:-1 tvg-name=\"CCTV1\" tvg-logo=\"http://l\" group-title=\"央视\",CCTV-1\nhttp://a/1\n"
                + "#EXTINF:-1 group-title=\"央视\",CCTV2\nhttp://a/2\n"
                + "#EXTINF:-1 tvg-name=\"CCTV1\" group-title=\"央视\",CCTV1 HD\nhttp://b/1\n#EXTINF:-1,Plain, One\nhttp://c/1\n";
        // The first and third entries share tvg-name CCTV1 and merge into one channel named CCTV1.
        // A line without group-title goes to a default group, and the text after the last comma
        // gives the name One.
        assertEquals(List.of("收藏频道", "Fav1", "央视", "CCTV1", "CCTV2", "默认分组", "One"), load(activity, m3u));
        List<LiveChannelGroup> groups = activity.viewModel.channelGroups.getValue();
        assertTrue(groups.get(0).isCollected);
        assertEquals(2, groups.get(2).getGroupIndex());
        // The merged CCTV1 keeps both of its URLs in file order.
        assertEquals(List.of("http://a/1", "http://b/1"), groups.get(1).getLiveChannels().get(0).getChannelUrls());

        String txt = "Stray,http://o/1\n央视,#genre#\nCCTV1,http://a/1#http://a/1#rtmp://a/2\n"
                + "Bad,ftp://x\n卫视,#genre#\n湖南,mitv://h\nEmpty,#genre#\n";
        // The ftp channel and the empty group are left out, and the channel listed before any
        // header shows up in a trailing ungrouped group.
        assertEquals(List.of("央视", "CCTV1", "卫视", "湖南", "未分组", "Stray"), load(activity, txt));
        groups = activity.viewModel.channelGroups.getValue();
        // The third group shown carries index 3, so group indexes are not always the same as
        // positions in the list.
        assertEquals(3, groups.get(2).getGroupIndex());
        LiveChannelItem cctv1 = groups.get(0).getLiveChannels().get(0);
        // The repeated URL is kept once, and each remaining URL gets a numbered source name.
        assertEquals(List.of("http://a/1", "rtmp://a/2"), cctv1.getChannelUrls());
        assertEquals(List.of("源1", "源2"), cctv1.getChannelSourceNames());
    }
}
