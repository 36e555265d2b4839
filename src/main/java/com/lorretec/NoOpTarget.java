/*
 * Resource target base whose onCleared is final and does nothing, so subclasses cannot react to
 * clearing.
 */
package com.lorretec;

@Deprecated
public abstract class NoOpTarget<Z> implements ResourceTarget<Z> {
  @Override
  public final void onCleared() {
  }
}
