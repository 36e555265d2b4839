/*
 * Supplies a video frame processor factory by calling the reflective factory's createInstance on
 * every get().
 */
package androidx.media3.exoplayer.video;

import com.lorretec.ObjectSupplier;

public final class ProcessorFactorySupplier implements ObjectSupplier {
    @Override
    public final Object get() {
        return PlaybackVideoGraphWrapper.ReflectiveDefaultVideoFrameProcessorFactory.createInstance();
    }
}
