/*
 * A yes-or-no test on any object.
 */
package com.lorretec;

public interface ObjectPredicate {
    boolean apply(Object input);
}
