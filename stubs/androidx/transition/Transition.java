// Stand-in for androidx.transition (Transition): plain plumbing for the calls this app makes.
package androidx.transition;

public abstract class Transition {
    /**
     * Lacks the pause and resume callbacks of androidx's listener.
     */
    public interface TransitionListener {
        void onTransitionStart(Transition transition, boolean isReverse);

        void onTransitionEnd(Transition transition, boolean isReverse);

        void onTransitionCancel(Transition transition);
    }

    /** Tells one listener about one event of the transition. */
    public interface TransitionNotification {
        void notifyListener(TransitionListener listener, Transition transition, boolean isReverse);
    }
}
