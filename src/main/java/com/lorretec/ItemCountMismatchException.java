package com.lorretec;

/** Thrown when a layout helper's range does not span as many positions as it has items. */
public class ItemCountMismatchException extends RuntimeException {
    /**
     * Unchecked, so layout code need not declare it.
     */
    public ItemCountMismatchException(String message) {
        super(message);
    }
}
