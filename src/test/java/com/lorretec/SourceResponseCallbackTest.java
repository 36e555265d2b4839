/*
 * Sends real HTTP calls through OkHttp to a local MockWebServer and checks how
 * SourceResponseCallback hands each answer to an AutoChangeParseManager. Answers for a type 0
 * source are parsed as RSS-style XML into xmlResults, and answers for type 1 are kept as text in
 * textResults, both under the source key. Parse errors, HTTP errors and connection failures leave
 * no entry and write one log under the "ErrorLogger" tag. Responses are queued on the server in
 * the same order the fetches run.
 */
package com.lorretec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.github.tvbox.osc.autochange.AutoChangeParseManager;
import com.github.tvbox.osc.bean.AbsXml;
import com.github.tvbox.osc.bean.SourceBean;
import com.google.gson.Gson;

import java.io.IOException;
import java.net.InetAddress;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SourceResponseCallbackTest {
    private final AutoChangeParseManager manager = new AutoChangeParseManager();

    @Test
    public void answersReachTheManagerByTypeAndFailuresAreLogged() throws Exception {
        MockWebServer server = new MockWebServer();
        // In the first video, the empty year and state tags are expected to come out as 0. The
        // second video has no id but a year of 2020.
        server.enqueue(new MockResponse().setBody("<rss version=\"5.1\"><list page=\"1\">"
            + "<video><id>7</id><name>A</name><year></year><state></state><tid>3</tid></video>"
            + "<video><name>B</name><year>2020</year><state>2</state></video></list></rss>"));
        server.enqueue(new MockResponse().setBody("plain answer"));
        // This XML is cut off, so parsing fails and produces the first of the three logs.
        server.enqueue(new MockResponse().setBody("<rss><list><video>"));
        // A 500 status must count as a failure rather than be stored as text, and its IOException
        // message carries the code.
        server.enqueue(new MockResponse().setResponseCode(500).setBody("Internal oops"));
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        String url = server.url("/api").toString();
        fetch(url, "xml", 0);
        fetch(url, "txt", 1);
        fetch(url, "bad", 0);
        fetch(url, "oops", 1);
        server.shutdown();
        // With the server shut down the connection itself fails, which gives the third log, also
        // an IOException.
        fetch(url, "down", 1);

        List<AbsXml.Video> videos = manager.xmlResults.get("xml").list.videos;
        assertEquals(2, videos.size());
        assertEquals("7", videos.get(0).id);
        assertEquals(0, videos.get(0).year);
        assertEquals(0, videos.get(0).state);
        assertEquals(2020, videos.get(1).year);
        assertEquals("plain answer", manager.textResults.get("txt"));
        assertFalse(manager.xmlResults.containsKey("bad"));
        assertFalse(manager.textResults.containsKey("down"));
        assertFalse(manager.textResults.containsKey("oops"));
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("ErrorLogger");
        assertEquals(3, logs.size());
        assertTrue(logs.get(1).throwable instanceof IOException);
        assertTrue(logs.get(1).throwable.getMessage().contains("500"));
        assertTrue(logs.get(2).throwable instanceof IOException);
    }

    private void fetch(String url, String key, int type) throws InterruptedException {
        // SourceBean is filled through Gson so only key and type need to be set.
        SourceBean bean = new Gson().fromJson("{\"key\":\"" + key + "\",\"type\":" + type + "}", SourceBean.class);
        ExecutorService pool = Executors.newSingleThreadExecutor();
        // A dispatcher over a private single-thread pool lets the test wait for exactly this one
        // callback.
        OkHttpClient client = new OkHttpClient.Builder().dispatcher(new Dispatcher(pool)).build();
        client.newCall(new Request.Builder().url(url).build())
            .enqueue(new SourceResponseCallback(manager, bean, url));
        pool.shutdown(); // the call was handed to the pool by enqueue; wait for its callback
        // If the callback has not finished within ten seconds the fetch fails, so results read
        // after all fetches are complete.
        assertTrue(pool.awaitTermination(10, TimeUnit.SECONDS));
    }
}
