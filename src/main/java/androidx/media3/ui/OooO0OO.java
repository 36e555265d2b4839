/*
 * Click listener that sends each click, with its view, to a static method of
 * PlayerControlView.SettingViewHolder or of PlayerControlView, picked by the stored kind code.
 */
package androidx.media3.ui;

import android.view.View;

public final class OooO0OO implements View.OnClickListener {
  public final int OooO0Oo;
  public final Object OooO0o0;

  public OooO0OO(Object target, int kind) {
    this.OooO0Oo = kind;
    this.OooO0o0 = target;
  }

  @Override
  public final void onClick(View view) {
    // Kind 0 needs a SettingViewHolder target; all other values cast it to PlayerControlView.
    switch (this.OooO0Oo) {
      case 0:
        PlayerControlView.SettingViewHolder.OooO00o(((PlayerControlView.SettingViewHolder) this.OooO0o0), view);
        return;
      default:
        PlayerControlView.OooO0OO(((PlayerControlView) this.OooO0o0), view);
        return;
    }
  }
}
