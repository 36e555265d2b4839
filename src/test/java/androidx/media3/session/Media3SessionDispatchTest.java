/*
 * Checks that small task objects send each integer mode to the right callback. ControllerInfoTask
 * calls into a MediaSessionImpl, PlayerCommandTask drives a PlayerWrapper, ControllerRemovalTask
 * passes its arguments on to a stub or controller, and two consumers call a MediaBrowser.Listener.
 * Each test builds a fresh target, runs tasks with chosen modes, then reads back the fields or
 * call list the target recorded. One ControllerInfo instance is shared, so assertSame can confirm
 * that the exact object was passed through.
 */
package androidx.media3.session;

import static com.lorretec.CallLog.call;
import static org.junit.Assert.*;

import android.os.Bundle;

import com.lorretec.CallLog;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Media3SessionDispatchTest {
    private final MediaSession.ControllerInfo info = new MediaSession.ControllerInfo();

    @Test
    public void controllerInfoTaskModesReachTheirHandlers() {
        MediaSessionImpl impl = new MediaSessionImpl();
        new ControllerInfoTask(impl, info, 0).run();
        new ControllerInfoTask(impl, info, 1).run();
        // Both fields are checked only after modes 0 and 1 have run, so the test does not tell
        // which mode set which field.
        assertSame(info, impl.removedController);
        assertSame(info, impl.handledController);
        new ControllerInfoTask(impl, info, 5).run();
        assertSame(info, impl.changedController);
    }

    @Test
    public void playerCommandModesCallThePlayer() {
        PlayerWrapper player = new PlayerWrapper();
        // The modes run in the order 4, 6, 2, 9 and the wrapper appends each call in turn, so the
        // expected list follows this order: seekForward, prepare, play, clearMediaItems.
        for (int mode : new int[] {4, 6, 2, 9}) {
            new PlayerCommandTask(mode).accept(player);
        }
        assertEquals(List.of("seekForward", "prepare", "play", "clearMediaItems"), player.calls);
    }

    @Test
    public void removalTaskModesKeepTheirArgumentOrder() {
        MediaLibraryServiceLegacyStub stub = new MediaLibraryServiceLegacyStub();
        Bundle extras = new Bundle();
        // Mode 1 hands the stub the controller, extras and id in constructor order.
        new ControllerRemovalTask(stub, info, extras, "id", 1).run();
        assertArrayEquals(new Object[] {info, extras, "id"}, stub.request);

        MediaController controller = new MediaController();
        // Mode 2 takes a different argument layout: the controller comes second, and the action
        // string comes before the extras.
        new ControllerRemovalTask(new MediaNotificationManager(), controller, "act", extras, 2).run();
        assertEquals("act", controller.customAction);
        assertSame(extras, controller.customExtras);
    }

    @Test
    public void browserConsumersReachTheListener() {
        CallLog log = new CallLog();
        MediaBrowser.Listener listener = log.of(MediaBrowser.Listener.class);
        MediaBrowserImplBase browser = new MediaBrowserImplBase();
        MediaLibraryService.LibraryParams params = new MediaLibraryService.LibraryParams();
        MediaBrowserImplLegacy$2 legacy = new MediaBrowserImplLegacy$2();
        new BrowserChildrenConsumer("parent", 3, params, browser).accept(listener);
        new SessionCallbackTask(0, legacy, "q").accept(listener);
        // CallLog.call formats each expected call the same way the proxy logs it, so the two lists
        // compare as plain strings.
        assertEquals(List.of(call("onChildrenChanged", browser, "parent", 3, params),
                call("onItemDispatched", legacy, "q")), log.calls);
    }
}
