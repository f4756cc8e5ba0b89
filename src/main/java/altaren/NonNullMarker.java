/*
 * Marker interface with no members that carries media3's NonNullApi annotation.
 */
package altaren;

import androidx.media3.common.util.NonNullApi;

@NonNullApi
public interface NonNullMarker {
}
