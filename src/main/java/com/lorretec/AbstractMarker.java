/*
 * An abstract class with no members and no behavior of its own.
 */
package com.lorretec;

public abstract class AbstractMarker 
{
}
