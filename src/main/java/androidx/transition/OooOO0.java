/*
 * Transition notification that relays the listener, transition and cancel flag as given to
 * TransitionNotifications.relayToListener.
 */
package androidx.transition;

import com.lorretec.TransitionNotifications;

public final class OooOO0 implements Transition.TransitionNotification {
  @Override
  public final void notifyListener(Transition.TransitionListener listener, Transition transition, boolean isCanceled) {
    TransitionNotifications.relayToListener(listener, transition, isCanceled);
  }
}
