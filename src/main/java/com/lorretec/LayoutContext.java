package com.lorretec;

/** The state of one layout pass that the vlayout helpers are handed. */
public class LayoutContext {
}
