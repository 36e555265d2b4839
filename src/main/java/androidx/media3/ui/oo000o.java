/*
 * Predicate whose answer for each input is whatever SubtitleViewUtils.OooO00o returns for it.
 */
package androidx.media3.ui;

import com.lorretec.ObjectPredicate;

public final class oo000o implements ObjectPredicate {
  @Override
  public final boolean apply(Object input) {
    return SubtitleViewUtils.OooO00o(input);
  }
}
