/*
 * Empty interface whose only content is the media3 NonNullApi annotation.
 */
package app.media.hls;

import androidx.media3.common.util.NonNullApi;

@NonNullApi
public interface NullSafetyMarker {
}
