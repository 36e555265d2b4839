/*
 * Drives search, list and playback code through TaskRunnable and TaskRunnable2 selectors and
 * checks the visible result of each. ParallelSearch forwards results tagged with its query token
 * until its stopped flag is set. SearchResultTask puts titles into the search screen's list, and
 * ScrollWatcher decides from a laid-out RecyclerView whether rows overflow. PlaybackController
 * re-sends progress message 12, and a parse job and a video view release or hide their parts.
 * Lists are measured and laid out by hand so their child rows exist before they are read.
 */
package com.lorretec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.tvbox.osc.parse.ParseJobNew;
import com.github.tvbox.osc.ui.activity.SearchActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import xyz.doikki.videoplayer.player.VideoView;

@RunWith(RobolectricTestRunner.class)
public class SearchAndPlayerRunnablesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void searchResultsReachListenerUntilStoppedAndReachTheScreen() {
        List<String> got = new ArrayList<>();
        ExecutorService pool = Executors.newSingleThreadExecutor();
        ParallelSearch search = new ParallelSearch(pool, (result, token) -> got.add(result + "@" + token), "q1");
        new TaskRunnable2(14, search, "a").run();
        search.stopped = true;
        // Once stopped is set, the late result must be dropped, and the search is expected to shut
        // down its pool.
        new TaskRunnable2(14, search, "late").run();
        assertEquals(List.of("a@q1"), got);
        assertTrue(pool.isShutdown());

        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        new TaskRunnable2(13, new SearchResultTask(activity), new ArrayList<>(List.of("Film A", "Film B"))).run();
        // Two titles in give two child rows, kept in the order given.
        assertEquals(2, activity.resultList.getChildCount());
        assertEquals("Film B", ((TextView) activity.resultList.getChildAt(1)).getText().toString());
    }

    @Test
    public void scrollableOnlyWhenSomeRowIsNotFullyVisible() {
        RecyclerView list = new RecyclerView(context);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        list.setLayoutManager(manager);
        PriorityAdapter rows = new PriorityAdapter(); // the app's own text rows, at their natural height
        rows.data = new ArrayList<>(List.of(new PriorityAdapter.Row("a", "高"), new PriorityAdapter.Row("b", "中"),
            new PriorityAdapter.Row("c", "低")));
        list.setAdapter(rows);
        ScrollWatcher watcher = new ScrollWatcher(rows);
        // At 1000 px all three rows fit, so every row is fully visible and the watcher must report
        // not scrollable.
        layOut(list, 1000);
        new TaskRunnable2(10, watcher, manager).run();
        assertFalse(watcher.scrollable);
        // The height is one pixel short of the third row's bottom, so that row is only partly
        // visible and the list must count as scrollable.
        layOut(list, list.getChildAt(2).getBottom() - 1); // the last row sticks out past the bottom
        new TaskRunnable2(10, watcher, manager).run();
        assertTrue(watcher.scrollable);
    }

    private static void layOut(View view, int height) {
        // Width is fixed at 200 px and height at the given value, both EXACTLY, so the layout does
        // not depend on the rows' content.
        view.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 200, height);
    }

    @Test
    public void progressMessageIsResentIn100msOnlyWhileRunning() {
        PlaybackHandler handler = new PlaybackHandler(Looper.getMainLooper());
        ControllerHolder holder = new ControllerHolder(new PlaybackController(handler));
        handler.active = true;
        // With active set but running still false, selector 14 is expected to send nothing.
        new TaskRunnable(holder, 14).run();
        assertFalse(handler.hasMessages(12));

        handler.running = true;
        // A 5 s message 12 is queued first so the test can tell whether the runnable replaces it
        // or adds a second one.
        handler.sendEmptyMessageDelayed(12, 5000);
        new TaskRunnable(holder, 14).run();
        assertTrue(handler.hasMessages(12));
        // Advancing the clock by 100 ms delivers the new message. If the 5 s message were still
        // queued, hasMessages would stay true.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertFalse(handler.hasMessages(12)); // the 5 s message was replaced by the 100 ms one
    }

    @Test
    public void parseJobReleasesItsHandleAndOverlayHides() {
        ParseJobNew job = new ParseJobNew();
        boolean[] released = {false};
        // The handle lambda only flips a flag, so the test can see whether selector 9 released it.
        job.jobHandle = () -> released[0] = true;
        new TaskRunnable(job, 9).run();
        assertTrue(released[0]);
        assertTrue(job.finished);

        VideoView video = new VideoView(context);
        video.OooOoOO = new View(context);
        // Selector 15 is expected to hide the view held in OooOoOO.
        new TaskRunnable(video, 15).run();
        assertEquals(View.GONE, video.OooOoOO.getVisibility());
    }
}
