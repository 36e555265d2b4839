/*
 * Runnable that runs one of two static PlayerControlViewLayoutManager methods or a static
 * DefaultTimeBar method on the stored target, selected by the kind code given at construction.
 */
package androidx.media3.ui;

public final class OooOOO0 implements Runnable {
  public final int OooO0Oo;
  public final Object OooO0o0;

  public OooOOO0(Object target, int kind) {
    this.OooO0Oo = kind;
    this.OooO0o0 = target;
  }

  @Override
  public final void run() {
    // Any kind except 0 or 1 requires a DefaultTimeBar target.
    switch (this.OooO0Oo) {
      case 0:
        PlayerControlViewLayoutManager.OooO0OO(((PlayerControlViewLayoutManager) this.OooO0o0));
        return;
      case 1:
        PlayerControlViewLayoutManager.OooO0oO(((PlayerControlViewLayoutManager) this.OooO0o0));
        return;
      default:
        DefaultTimeBar.OooO0O0(((DefaultTimeBar) this.OooO0o0));
        return;
    }
  }
}
