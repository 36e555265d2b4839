/*
 * Checks that OooOO0 and OooO0OO choose their action from the mode given at construction. OooOO0
 * modes 0 and 1 set lastAction on a layout manager, and mode 2 hides a legacy control view.
 * OooO0OO modes 0 and 3 pass the clicked View on to a holder or a control view.
 */
package androidx.media3.ui;

import static org.junit.Assert.*;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class Media3UiDispatchTest {
    @Test
    public void runnableModesReachLayoutManagerOrView() {
        PlayerControlViewLayoutManager manager = new PlayerControlViewLayoutManager();
        new OooOO0(manager, 0).run();
        assertEquals("hideController", manager.lastAction);
        new OooOO0(manager, 1).run();
        assertEquals("resetHideCallbacks", manager.lastAction);
        LegacyPlayerControlView legacy = new LegacyPlayerControlView();
        new OooOO0(legacy, 2).run();
        assertTrue(legacy.hidden);
    }

    @Test
    public void clickModesPassTheClickedView() {
        // A real View from the Robolectric application lets assertSame check that the exact
        // instance is passed on.
        View view = new View(RuntimeEnvironment.getApplication());
        PlayerControlView.SettingViewHolder holder = new PlayerControlView.SettingViewHolder();
        new OooO0OO(holder, 0).onClick(view);
        assertSame(view, holder.clickedView);
        PlayerControlView control = new PlayerControlView();
        new OooO0OO(control, 3).onClick(view);
        assertSame(view, control.clickedView);
    }

}
