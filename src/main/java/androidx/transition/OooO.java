/*
 * Transition notification that passes the listener, the transition and the cancel flag unchanged
 * to TransitionNotifications.dispatchToListener.
 */
package androidx.transition;

import com.lorretec.TransitionNotifications;

public final class OooO implements Transition.TransitionNotification {
  @Override
  public final void notifyListener(Transition.TransitionListener listener, Transition transition, boolean isCanceled) {
    TransitionNotifications.dispatchToListener(listener, transition, isCanceled);
  }
}
