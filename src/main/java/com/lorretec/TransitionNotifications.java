package com.lorretec;

import androidx.transition.Transition;

/**
 * Bodies of the transition notification adapters (androidx.transition.OooO, OooO0o, OooOO0): each
 * tells the listener about one event of the transition.
 */
public final class TransitionNotifications {

    /** Start of the transition; the flag says whether it runs in reverse. */
    public static void dispatchToListener(Transition.TransitionListener listener, Transition transition, boolean isReverse) {
        listener.onTransitionStart(transition, isReverse);
    }

    /** End of the transition; the flag says whether it ran in reverse. */
    public static void forwardToListener(Transition.TransitionListener listener, Transition transition, boolean isReverse) {
        listener.onTransitionEnd(transition, isReverse);
    }

    /** The transition was cancelled; the cancel callback takes no flag. */
    public static void relayToListener(Transition.TransitionListener listener, Transition transition, boolean isReverse) {
        // isReverse is taken only to match the other two signatures, and it is ignored.
        listener.onTransitionCancel(transition);
    }
}
