/*
 * Orders DavResource objects by modification date with the newest first. It does this by comparing
 * the second argument's date against the first's through Kotlin compareValues, which ranks null
 * below any date, so undated resources sort last.
 */
package com.lorretec;

import com.thegrizzlylabs.sardineandroid.DavResource;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class DavModifiedComparator<T> implements Comparator {
    // Newest first
    @Override
    public final int compare(Object obj, Object obj2) {
        return ComparisonsKt.compareValues(((DavResource) obj2).getModified(), ((DavResource) obj).getModified());
    }

    public DavModifiedComparator() {
    }
}
