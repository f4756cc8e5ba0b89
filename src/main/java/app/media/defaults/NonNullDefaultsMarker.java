/*
 * Empty interface carrying media3's NonNullApi annotation; it declares no members.
 */
package app.media.defaults;

import androidx.media3.common.util.NonNullApi;

@NonNullApi
public interface NonNullDefaultsMarker {
}
