/*
 * CmcdConfiguration.Factory that passes each MediaItem to the interface's static Factory.a and
 * returns its result unchanged. Instances hold no state, so the int constructor is interchangeable
 * with the no-argument one.
 */
package app.media.glue;

import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.upstream.CmcdConfiguration;

public final class DefaultCmcdConfigurationFactory implements CmcdConfiguration.Factory {
    public DefaultCmcdConfigurationFactory() {
    }

    @Override
    public CmcdConfiguration createCmcdConfiguration(MediaItem mediaItem) {
        return CmcdConfiguration.Factory.a(mediaItem);
    }

    public DefaultCmcdConfigurationFactory(int i) {
    }
}
