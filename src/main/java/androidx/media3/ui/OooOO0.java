/*
 * Runnable that, when run, calls one of two static PlayerControlViewLayoutManager methods or hides
 * a LegacyPlayerControlView, picked by the kind code fixed at construction.
 */
package androidx.media3.ui;

public final class OooOO0 implements Runnable {
  public final int OooO0Oo;
  public final Object OooO0o0;

  public OooOO0(Object target, int kind) {
    this.OooO0Oo = kind;
    this.OooO0o0 = target;
  }

  @Override
  public final void run() {
    // Kinds 0 and 1 expect a layout manager target; any other kind expects a
    // LegacyPlayerControlView.
    switch (this.OooO0Oo) {
      case 0:
        PlayerControlViewLayoutManager.OooO0O0(((PlayerControlViewLayoutManager) this.OooO0o0));
        return;
      case 1:
        PlayerControlViewLayoutManager.OooOO0(((PlayerControlViewLayoutManager) this.OooO0o0));
        return;
      default:
        ((LegacyPlayerControlView) this.OooO0o0).hide();
        return;
    }
  }
}
