/*
 * Click listener that forwards each click, with its view, to a static method of
 * PlayerControlView.TextTrackSelectionAdapter or of PlayerControlView, picked by the stored kind
 * code.
 */
package androidx.media3.ui;

import android.view.View;

public final class OooO0o implements View.OnClickListener {
  public final int OooO0Oo;
  public final Object OooO0o0;

  public OooO0o(Object target, int kind) {
    this.OooO0Oo = kind;
    this.OooO0o0 = target;
  }

  @Override
  public final void onClick(View view) {
    // Only kind 0 reaches the adapter; every other value casts the target to PlayerControlView.
    switch (this.OooO0Oo) {
      case 0:
        PlayerControlView.TextTrackSelectionAdapter.OooO0OO(((PlayerControlView.TextTrackSelectionAdapter) this.OooO0o0), view);
        return;
      default:
        PlayerControlView.OooO0OO(((PlayerControlView) this.OooO0o0), view);
        return;
    }
  }
}
