/*
 * Maps view attributes for layout inspection through PropertyMapper, turns on TLS session tickets
 * for a socket and saves styleable attribute data for a CoordinatorLayout. Each map call returns a
 * property ID for the later read step, and those without an attributeId parameter use the
 * framework attribute with the same name.
 */
package com.lorretec;

import android.content.Context;
import android.content.res.TypedArray;
import android.net.ssl.SSLSockets;
import android.util.AttributeSet;
import android.view.inspector.PropertyMapper;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.util.Set;
import java.util.function.IntFunction;

import javax.net.ssl.SSLSocket;

public final class ViewPropertyHelper {

    public static int mapAutoSizeMinTextSize(PropertyMapper propertyMapper, int attributeId) {
        return propertyMapper.mapInt("autoSizeMinTextSize", attributeId);
    }

    public static int mapBaselineAligned(PropertyMapper propertyMapper) {
        return propertyMapper.mapBoolean("baselineAligned", android.R.attr.baselineAligned);
    }

    public static int mapWeightSum(PropertyMapper propertyMapper) {
        // weightSum is mapped as a float to match the type it is stored in.
        return propertyMapper.mapFloat("weightSum", android.R.attr.weightSum);
    }

    public static int mapButtonTintMode(PropertyMapper propertyMapper, int attributeId) {
        return propertyMapper.mapObject("buttonTintMode", attributeId);
    }

    public static int mapShowDividers(PropertyMapper propertyMapper, int attributeId, IntFunction<Set<String>> intFunction) {
        // intFunction turns a flag int into the set of flag names the inspector shows.
        return propertyMapper.mapIntFlag("showDividers", attributeId, intFunction);
    }

    public static int mapIconPadding(PropertyMapper propertyMapper, int attributeId) {
        return propertyMapper.mapInt("iconPadding", attributeId);
    }

    public static int mapDrawableTint(PropertyMapper propertyMapper, int attributeId) {
        return propertyMapper.mapObject("drawableTint", attributeId);
    }

    public static int mapTint(PropertyMapper propertyMapper, int attributeId) {
        return propertyMapper.mapObject("tint", attributeId);
    }

    public static void enableSessionTickets(SSLSocket socket) {
        // Session tickets let the socket resume a TLS session without the server keeping session
        // state, but SSLSockets only accepts sockets from the platform's own TLS provider.
        SSLSockets.setUseSessionTickets(socket, true);
    }

    public static void saveStyleableAttributes(CoordinatorLayout layout, Context context, int[] styles, AttributeSet attrs, TypedArray array, int defStyleRes) {
        // Passes 0 as defStyleAttr and defStyleRes as given, the opposite of
        // saveStyleableAttributesSwapped in MediaFormatHelper.
        layout.saveAttributeDataForStyleable(context, styles, attrs, array, 0, defStyleRes);
    }

}
