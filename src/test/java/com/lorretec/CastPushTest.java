/*
 * Drives the cast push handler, TaskRunnable mode 10, with JSON config strings and checks what it
 * stores and starts. It checks a progress entry in the cache table, a vodRecord row, a
 * DetailActivity intent, and the api_url setting used to load the config of an unknown site. A
 * MockWebServer serves that config so the test can see when it is fetched. Helper methods read the
 * app database directly through raw SQL.
 */
package com.lorretec;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;

import com.github.tvbox.osc.base.App;
import com.github.tvbox.osc.ui.activity.DetailActivity;
import com.github.tvbox.osc.ui.activity.LivePlayActivity;
import com.orhanobut.hawk.Hawk;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.net.InetAddress;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class CastPushTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private static void push(String config) {
        new TaskRunnable(Collections.singletonMap("config", config), 10).run();
    }

    private static Cursor query(String sql) {
        return AppDatabaseHolder.getDatabase().getReadableDatabase().rawQuery(sql, null);
    }

    private static Object cached(String key) throws Exception {
        Cursor c = query("SELECT data FROM cache WHERE `key`='" + key + "'");
        assertTrue(c.moveToFirst());
        // The blob is read back with Java serialization, so the stored progress comes back as a
        // Long object.
        return new ObjectInputStream(new ByteArrayInputStream(c.getBlob(0))).readObject();
    }

    private void assertDetailStarted(String site) {
        Intent i = shadowOf(app).getNextStartedActivity();
        // All five values are joined into one string, so a failure shows every mismatch at once.
        assertEquals(DetailActivity.class.getName() + " v1 " + site + " true true", i.getComponent().getClassName()
                + " " + i.getStringExtra("id") + " " + i.getStringExtra("sourceKey") + " "
                + i.getBooleanExtra("autoFullScreenAndPlay", false) + " " + i.getBooleanExtra("isFromIpPush", false));
    }

    @Test
    public void pushSavesAndOpensDetail() throws Exception {
        Robolectric.buildActivity(LivePlayActivity.class).setup(); // a push starts from the top activity
        // Invalid JSON and a config without vodInfo must both be ignored, with nothing started,
        // stored or set.
        push("not json");
        push("{\"progress\":5,\"homeApiUrl\":\"http://127.0.0.1:1/x\"}");
        assertNull(shadowOf(app).getNextStartedActivity());
        assertNull(Hawk.get("api_url", null));
        // The two row counts are summed, so a result of zero proves that both tables are empty.
        assertEquals(0, query("SELECT * FROM cache").getCount() + query("SELECT * FROM vodRecord").getCount());

        try (MockWebServer server = new MockWebServer()) {
            server.enqueue(new MockResponse().setBody("{\"sites\":[{\"key\":\"push_site\",\"api\":\"csp\"}]}"));
            server.start(InetAddress.getByName("127.0.0.1"), 0);
            String url = server.url("/config.json").toString();
            String config = "{\"vodInfo\":{\"id\":\"v1\",\"sourceKey\":\"push_site\",\"name\":\"Show\",\"playFlag\":\"f\","
                    + "\"playIndex\":2,\"playNote\":\"n\"},\"progress\":12345,\"homeApiUrl\":\"" + url + "\"}";

            push(config);
            // Before HISTORY_MERGE is set to false, the cache key comes from the name and the play
            // index, and the value is the progress 12345 from the JSON.
            assertEquals(12345L, cached("d6b4fed0144d6058ae7317e54bdc8195")); // md5("Show2")
            assertEquals(1, query("SELECT * FROM vodRecord WHERE vodId='v1' AND sourceKey='push_site'").getCount());
            assertDetailStarted("push_site");
            // site unknown: api_url set, BusEvent(25) loads it
            assertEquals(url, Hawk.get("api_url", null));
            assertEquals("/config.json", server.takeRequest(5, TimeUnit.SECONDS).getPath());
            // The config loads in the background, so the test polls up to 50 times at 100 ms each,
            // about 5 seconds, for the site to appear.
            for (int i = 0; i < 50 && LiveRepository.get().getSource("push_site") == null; i++) Thread.sleep(100);
            assertNotNull(LiveRepository.get().getSource("push_site"));

            // site known now; unmerged history key
            Hawk.put("api_url", "kept");
            // With HISTORY_MERGE false, the key switches to one built from source key, id, flag,
            // index and note.
            Hawk.put("HISTORY_MERGE", false);
            push(config);
            assertEquals(12345L, cached("67e0dd547c2aaa371b296823017c1672")); // md5("push_sitev1f2n")
            assertDetailStarted("push_site");
            // The unchanged api_url and a single request on the server show that no second config
            // load happened for a known site.
            assertEquals("kept", Hawk.get("api_url", null));
            assertEquals(1, server.getRequestCount());
        }
    }

    @Test
    public void afterARestartAPushForASiteOfTheStoredConfigKeepsIt() throws Exception {
        try (MockWebServer server = new MockWebServer()) {
            server.enqueue(new MockResponse().setBody("{\"sites\":[{\"key\":\"meadow\",\"api\":\"csp\"}]}"));
            server.start(InetAddress.getByName("127.0.0.1"), 0);
            String url = server.url("/config.json").toString();
            Hawk.put("api_url", url);
            App restarted = new App(); // created with "api_url" already stored
            // attach is called through reflection to give the new App the running application's
            // base context before onCreate.
            ReflectionHelpers.callInstanceMethod(Application.class, restarted, "attach",
                    ReflectionHelpers.ClassParameter.from(Context.class, app.getBaseContext()));
            restarted.onCreate();
            // onCreate fetches the config at the stored api_url, which the server receives as a
            // request for /config.json.
            assertEquals("/config.json", server.takeRequest(5, TimeUnit.SECONDS).getPath());
            for (int i = 0; i < 50 && LiveRepository.get().getSource("meadow") == null; i++) Thread.sleep(100);

            Robolectric.buildActivity(LivePlayActivity.class).setup();
            // The push carries a different homeApiUrl than the stored one, so an unchanged api_url
            // shows it was not applied.
            push("{\"vodInfo\":{\"id\":\"v1\",\"sourceKey\":\"meadow\",\"name\":\"Show\"},\"homeApiUrl\":\"http://127.0.0.1:1/x\"}");
            assertDetailStarted("meadow");
            assertEquals(url, Hawk.get("api_url", null)); // the site is known: no BusEvent(25)
        }
    }
}
