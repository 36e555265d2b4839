/*
 * Predicate that returns, for each input, the result of SubtitleViewUtils.OooO0O0.
 */
package androidx.media3.ui;

import com.lorretec.ObjectPredicate;

public final class o00Ooo implements ObjectPredicate {
  @Override
  public final boolean apply(Object input) {
    return SubtitleViewUtils.OooO0O0(input);
  }
}
