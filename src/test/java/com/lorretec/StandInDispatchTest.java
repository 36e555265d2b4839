/*
 * Runs TaskRunnable, TaskRunnable2 and FlagRunnable against Room, transition, AppCompat, file
 * chooser, TVCore and chromium base types, and checks the one observable effect each selector
 * should have. A shared calls list records three things in order within a test: SQL logged by the
 * query callback, commands run through the transaction executor, and transition callbacks. Three
 * transition adapters and a SparseArray factory are also checked.
 */
package com.lorretec;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.room.*;
import androidx.transition.*;

import com.obsez.android.lib.filechooser.ChooserDialog;
import com.tvbus.engine.TVCore;

import java.util.*;

import org.chromium.base.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StandInDispatchTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    /**
     * JUnit creates a new instance for each test, so this list starts empty in every test.
     */
    private final List<String> calls = new ArrayList<>();
    /**
     * Each entry is the SQL and the argument list joined by a space; "DELETE ?" with [7] becomes
     * "DELETE ? [7]".
     */
    private final QueryInterceptorDatabase.QueryCallback callback = (sql, args) -> calls.add(sql + " " + args);

    @Test
    public void taskRunnableReachesEachLibraryTarget() {
        new TaskRunnable(activity, 0).run();
        // Selector 0 is expected to store the activity in the static sSyncedContext.
        assertSame(activity, AppCompatDelegate.sSyncedContext);

        ContentLoadingProgressBar bar = new ContentLoadingProgressBar(activity);
        new TaskRunnable(bar, 1).run();
        assertEquals(View.GONE, bar.getVisibility());

        MultiInstanceInvalidationClient client = new MultiInstanceInvalidationClient();
        new TaskRunnable(client, 6).run();
        assertTrue(client.observerRemoved);

        QueryInterceptorStatement statement = new QueryInterceptorStatement("DELETE ?", callback);
        // One bound argument, 7, should appear in the logged entry as [7].
        statement.bindArgs.add(7);
        new TaskRunnable(statement, 7).run();
        assertEquals(List.of("DELETE ? [7]"), calls);

        RoomTrackingLiveData liveData = new RoomTrackingLiveData();
        new TaskRunnable(liveData, 8).run();
        assertTrue(liveData.invalid);

        Dialog dialog = new Dialog(activity);
        // The dialog is shown first so that dismissing it through selector 13 shows up as a
        // change.
        dialog.show();
        assertTrue(dialog.isShowing());
        new TaskRunnable(new ChooserDialog(dialog), 13).run();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void taskRunnable2ReachesEachLibraryTarget() {
        // VACUUM with no bound arguments is logged as "VACUUM []".
        new TaskRunnable2(8, new QueryInterceptorDatabase(callback), "VACUUM").run();
        TransactionExecutor transactions = new TransactionExecutor(Runnable::run);
        transactions.tasks.add(() -> calls.add("next"));
        // The transaction executor runs tasks on the calling thread through Runnable::run. So
        // "command" and then the queued "next" are both recorded before the assertion, in that
        // order.
        new TaskRunnable2(9, (Runnable) () -> calls.add("command"), transactions).run();
        assertEquals(List.of("VACUUM []", "command", "next"), calls);

        TVCore core = new TVCore();
        // The constructor without a selector is expected to set the core's context to the
        // activity.
        new TaskRunnable2(core, activity).run();
        assertSame(activity, core.context);

        UnownedUserDataHost host = new UnownedUserDataHost();
        List<UnownedUserDataHost> detachedFrom = new ArrayList<>();
        // The detach callback records the host it was detached from, so the list must hold exactly
        // this host once.
        new TaskRunnable2(99, host, (UnownedUserData) detachedFrom::add).run();
        assertEquals(List.of(host), detachedFrom);
    }

    @Test
    public void flagRunnableDefaultShowsTheKeyboardForTheView() {
        // The shadow InputMethodManager records whether the soft keyboard was asked to show.
        new FlagRunnable(1, new View(activity), false).run();
        assertTrue(shadowOf((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).isSoftInputVisible());
    }

    @Test
    public void transitionAdaptersCallTheMatchingListenerCallback() {
        // toString is overridden so recorded entries read "T" instead of an identity hash.
        Transition transition = new Transition() { public String toString() { return "T"; } };
        Transition.TransitionListener listener = new Transition.TransitionListener() {
            public void onTransitionStart(Transition t, boolean reverse) { calls.add("start " + t + reverse); }
            public void onTransitionEnd(Transition t, boolean reverse) { calls.add("end " + t + reverse); }
            public void onTransitionCancel(Transition t) { calls.add("cancel " + t); }
        };
        new OooO().notifyListener(listener, transition, true);
        new OooO0o().notifyListener(listener, transition, false);
        new OooOO0().notifyListener(listener, transition, true);
        // The booleans are appended straight after the name, giving "start Ttrue" and "end
        // Tfalse". The cancel callback takes no flag.
        assertEquals(List.of("start Ttrue", "end Tfalse", "cancel T"), calls);
    }

    @Test
    public void sparseArrayFactoryGivesAFreshEmptyMapEachTime() {
        SparseArray<ItemProvider<Object>> first = SparseArrayFactory.INSTANCE.invoke();
        // A write into the first map must not show up in the second, which is how a new map is
        // told from a shared one.
        first.put(1, null);
        SparseArray<ItemProvider<Object>> second = SparseArrayFactory.INSTANCE.invoke();
        assertNotSame(first, second);
        assertEquals(0, second.size());
    }
}
