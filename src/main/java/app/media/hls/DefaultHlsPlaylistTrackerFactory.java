/*
 * Implements media3's HlsPlaylistTracker.Factory by building a new DefaultHlsPlaylistTracker from
 * the four createTracker arguments on every call.
 */
package app.media.hls;

import androidx.media3.exoplayer.hls.HlsDataSourceFactory;
import androidx.media3.exoplayer.hls.playlist.DefaultHlsPlaylistTracker;
import androidx.media3.exoplayer.hls.playlist.HlsPlaylistParserFactory;
import androidx.media3.exoplayer.hls.playlist.HlsPlaylistTracker;
import androidx.media3.exoplayer.upstream.CmcdConfiguration;
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy;

public final class DefaultHlsPlaylistTrackerFactory implements HlsPlaylistTracker.Factory {
    public DefaultHlsPlaylistTrackerFactory() {
    }

    @Override
    public final HlsPlaylistTracker createTracker(HlsDataSourceFactory hlsDataSourceFactory, LoadErrorHandlingPolicy loadErrorHandlingPolicy, HlsPlaylistParserFactory hlsPlaylistParserFactory, CmcdConfiguration cmcdConfiguration) {
        // Arguments pass through unchanged and in order; no tracker is reused between calls.
        return new DefaultHlsPlaylistTracker(hlsDataSourceFactory, loadErrorHandlingPolicy, hlsPlaylistParserFactory, cmcdConfiguration);
    }

    /**
     * Ignores the int; behaves like the no-argument constructor.
     */
    public DefaultHlsPlaylistTrackerFactory(int i) {
    }
}
