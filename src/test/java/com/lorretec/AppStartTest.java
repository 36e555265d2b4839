/*
 * Starts the app under Robolectric, opens HomeModeState, and reads the first child of its content
 * view to check the label on the home screen.
 */
package com.lorretec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.ViewGroup;
import android.widget.TextView;

import com.github.tvbox.osc.base.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The start: the app is created and the launcher opens; also the README's start command. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void appStartsAndHomeScreenOpens() {
        assertNotNull(App.Companion.getInstance());
        // setup() takes the activity through create, start and resume, so its views exist before
        // they are read.
        HomeModeState home = Robolectric.buildActivity(HomeModeState.class).setup().get();
        ViewGroup content = home.findViewById(android.R.id.content);
        TextView shown = (TextView) content.getChildAt(0);
        // The printed text shows what the screen displayed even when the assertion passes.
        System.out.println("Home screen shows: " + shown.getText());
        assertEquals("点播", shown.getText().toString());
    }
}
