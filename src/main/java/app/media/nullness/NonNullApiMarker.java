/*
 * Empty interface that only carries media3's NonNullApi annotation.
 */
package app.media.nullness;

import androidx.media3.common.util.NonNullApi;

@NonNullApi
public interface NonNullApiMarker {
}
