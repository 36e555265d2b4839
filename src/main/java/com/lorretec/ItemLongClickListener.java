package com.lorretec;

/** What an adapter runs on a long-pressed row. */
public interface ItemLongClickListener {
}
