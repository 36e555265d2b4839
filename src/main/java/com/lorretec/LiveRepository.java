package com.lorretec;

import com.github.tvbox.osc.bean.LiveChannelGroup;
import com.github.tvbox.osc.bean.LiveChannelItem;
import com.github.tvbox.osc.bean.SourceBean;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.orhanobut.hawk.Hawk;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The sites of the config at Hawk "api_url" (loaded at app start and when BusEvent(25) says that
 * url changed)
 * and the live channel groups of the last loaded playlist.
 */
public final class LiveRepository {
    private static LiveRepository instance;

    private final OkHttpClient client = new OkHttpClient();
    /**
     * Volatile: the okhttp callback thread writes it, and other threads read it.
     */
    private volatile List<SourceBean> sites = Collections.emptyList();
    private volatile List<LiveChannelGroup> channelGroups = new ArrayList<>();

    private LiveRepository() {
        // The singleton stays registered for the life of the process.
        EventBus.getDefault().register(this);
    }

    public static synchronized LiveRepository get() {
        if (instance == null) instance = new LiveRepository();
        return instance;
    }

    @Subscribe
    public void onEvent(AppEvent event) {
        if (event.type == 25) loadStoredConfig();
    }

    /** Loads the sites of the config at Hawk "api_url". */
    public void loadStoredConfig() {
        loadConfig(Hawk.get("api_url", ""));
    }

    /** Fetches the config in the background; its sites replace the held ones (none when it fails). */
    private void loadConfig(String url) {
        // Cleared first, so lookups during the fetch or after a failure find nothing instead of
        // old sites.
        sites = Collections.emptyList();
        Request request;
        try {
            // An empty or malformed url makes the builder throw; the sites then stay empty.
            request = new Request.Builder().url(url).build();
        } catch (RuntimeException e) {
            return;
        }
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Closing the response frees its connection on every path.
                try (response) {
                    List<SourceBean> loaded = new ArrayList<>();
                    Gson gson = new Gson();
                    // Non-object JSON, a missing "sites" array or a bad entry throws and leaves
                    // the sites empty.
                    JsonObject config = JsonParser.parseString(response.body().string()).getAsJsonObject();
                    for (JsonElement site : config.getAsJsonArray("sites")) {
                        loaded.add(gson.fromJson(site, SourceBean.class));
                    }
                    // One write of a full list, so readers see either no new sites or all of them.
                    sites = loaded;
                } catch (RuntimeException e) {
                    // not a config: no sites
                }
            }
        });
    }

    /** The site of that key in the loaded config, or null. */
    public SourceBean getSource(String key) {
        for (SourceBean site : sites) {
            // Sites without a key never match, and a null key finds nothing.
            if (site.getKey() != null && site.getKey().equals(key)) return site;
        }
        return null;
    }

    /**
     * Builds the groups of [{"group": name, "channels": [{"name": channel, "urls": [...]}]}]:
     * group indices from 1, channel index from 0 and number from 1 within a group, urls named "源N".
     */
    public void loadLives(JsonArray groups) {
        List<LiveChannelGroup> list = new ArrayList<>();
        for (JsonElement groupElement : groups) {
            JsonObject groupObject = groupElement.getAsJsonObject();
            LiveChannelGroup group = new LiveChannelGroup();
            // A missing "group" or "name" throws NullPointerException, and the groups held before
            // stay.
            group.setGroupName(groupObject.get("group").getAsString().trim());
            // For example, the third group gets index 3.
            group.setGroupIndex(list.size() + 1);
            for (JsonElement channelElement : groupObject.getAsJsonArray("channels")) {
                JsonObject channelObject = channelElement.getAsJsonObject();
                LiveChannelItem channel = new LiveChannelItem();
                channel.setChannelName(channelObject.get("name").getAsString().trim());
                // Read before the add: the first channel gets index 0 and number 1, the second 1
                // and 2.
                channel.setChannelIndex(group.getLiveChannels().size());
                channel.setChannelNum(group.getLiveChannels().size() + 1);
                ArrayList<String> urls = new ArrayList<>();
                ArrayList<String> names = new ArrayList<>();
                for (JsonElement url : channelObject.getAsJsonArray("urls")) {
                    urls.add(url.getAsString());
                    // Named after the add, so the second url is named 源2.
                    names.add("源" + urls.size());
                }
                channel.setChannelUrls(urls);
                channel.setChannelSourceNames(names);
                group.getLiveChannels().add(channel);
            }
            list.add(group);
        }
        // Swapped in whole only after every group is built.
        channelGroups = list;
    }

    public List<LiveChannelGroup> getChannelGroupList() {
        return channelGroups;
    }
}
