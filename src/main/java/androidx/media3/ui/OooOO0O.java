/*
 * Runnable that, when run, invokes one of two static PlayerControlViewLayoutManager methods or a
 * static PlayerControlView method on the stored target, as chosen by its kind code.
 */
package androidx.media3.ui;

public final class OooOO0O implements Runnable {
  public final int OooO0Oo;
  public final Object OooO0o0;

  public OooOO0O(Object target, int kind) {
    this.OooO0Oo = kind;
    this.OooO0o0 = target;
  }

  @Override
  public final void run() {
    // Values other than 0 and 1 cast the target to PlayerControlView.
    switch (this.OooO0Oo) {
      case 0:
        PlayerControlViewLayoutManager.OooO(((PlayerControlViewLayoutManager) this.OooO0o0));
        return;
      case 1:
        PlayerControlViewLayoutManager.OooO0o0(((PlayerControlViewLayoutManager) this.OooO0o0));
        return;
      default:
        PlayerControlView.OooO0O0(((PlayerControlView) this.OooO0o0));
        return;
    }
  }
}
