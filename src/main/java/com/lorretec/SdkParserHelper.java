/*
 * Wrappers for an SDK extension version query, loading resources from a table file, building a
 * route discovery preference and setting MediaParser parameters by key. Parser parameters must be
 * set before the first advance call for them to take effect.
 */
package com.lorretec;

import android.content.res.loader.ResourcesProvider;
import android.media.MediaParser;
import android.media.RouteDiscoveryPreference;
import android.os.ParcelFileDescriptor;
import android.os.ext.SdkExtensions;

import java.io.IOException;

public final class SdkParserHelper {

    public static int getSdkExtensionVersion() {
        // 30 is the Android 11 API level, so this reports the extension level added on top of that
        // release.
        return SdkExtensions.getExtensionVersion(30);
    }

    public static ResourcesProvider loadResourcesProvider(ParcelFileDescriptor descriptor) throws IOException {
        // The null assets provider means only the resource table is loaded, with no assets.
        return ResourcesProvider.loadFromTable(descriptor, null);
    }

    public static RouteDiscoveryPreference.Builder createRouteDiscoveryBuilder(BrowserResultCallback callback) {
        // The callback is taken as the preferred feature list, and false turns active scanning
        // off.
        return new RouteDiscoveryPreference.Builder(callback, false);
    }

    public static void setTsHlsMode(MediaParser parser) {
        // In hls mode the TS extractor treats the stream as an HLS segment.
        parser.setParameter("android.media.mediaparser.ts.mode", "hls");
    }

    public static void enableChunkIndexExposure(MediaParser parser) {
        // Makes the chunk index that is used for seeking available as a MediaFormat.
        parser.setParameter("android.media.mediaParser.exposeChunkIndexAsMediaFormat", Boolean.TRUE);
    }

    public static void setParserParameter(MediaParser parser, String key, Object value) {
        // General form of the setters here that works for any key; the value's type must suit that
        // key.
        parser.setParameter(key, value);
    }

    public static void enableInBandCryptoInfo(MediaParser parser) {
        // Crypto info is then read from the sample data instead of the container.
        parser.setParameter("android.media.mediaparser.inBandCryptoInfo", Boolean.TRUE);
    }

    public static void enableIgnoreAvcStream(MediaParser parser) {
        // The TS extractor skips AVC video streams.
        parser.setParameter("android.media.mediaparser.ts.ignoreAvcStream", Boolean.TRUE);
    }

    public static void noOpStub() {
        return;
    }

}
