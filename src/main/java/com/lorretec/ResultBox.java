package com.lorretec;

/** Holds a result handed from one step to the next (a playlist's text for the live loader). */
public final class ResultBox {
    /**
     * Untyped: the reader casts it to the type the writer stored.
     */
    public Object value;
}
