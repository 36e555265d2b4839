/*
 * Click listener that passes each click, with its view, to one of two static handlers chosen by
 * the kind code fixed at construction.
 */
package androidx.media3.ui;

import android.view.View;

public final class OooO00o implements View.OnClickListener {
  public final int OooO0Oo;
  public final Object OooO0o0;

  public OooO00o(Object target, int kind) {
    this.OooO0Oo = kind;
    this.OooO0o0 = target;
  }

  @Override
  public final void onClick(View view) {
    // Any kind but 0 takes the default branch, so the target must match that branch's cast.
    switch (this.OooO0Oo) {
      case 0:
        PlayerControlView.AudioTrackSelectionAdapter.OooO0OO(((PlayerControlView.AudioTrackSelectionAdapter) this.OooO0o0), view);
        return;
      default:
        PlayerControlViewLayoutManager.OooOOO0(((PlayerControlViewLayoutManager) this.OooO0o0), view);
        return;
    }
  }
}
