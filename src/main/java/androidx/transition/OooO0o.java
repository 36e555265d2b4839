/*
 * Transition notification that hands its listener, transition and cancel flag straight to
 * TransitionNotifications.forwardToListener.
 */
package androidx.transition;

import com.lorretec.TransitionNotifications;

public final class OooO0o implements Transition.TransitionNotification {
  @Override
  public final void notifyListener(Transition.TransitionListener listener, Transition transition, boolean isCanceled) {
    TransitionNotifications.forwardToListener(listener, transition, isCanceled);
  }
}
