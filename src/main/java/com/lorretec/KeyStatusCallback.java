/*
 * Gives the platform MediaDrm key-status listener an app-side type and adds no methods.
 */
package com.lorretec;

import android.media.MediaDrm;

public interface KeyStatusCallback extends MediaDrm.OnKeyStatusChangeListener {
}
