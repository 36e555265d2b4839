/*
 * Empty final class with no members, no state and no behavior.
 */
package com.lorretec;

public final class PlaceholderHolder {
}
