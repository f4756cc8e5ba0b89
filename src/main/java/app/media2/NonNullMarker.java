/*
 * Empty interface whose only role is to carry the media3 non-null default annotation.
 */
package app.media2;

import androidx.media3.common.util.NonNullApi;

@NonNullApi
public interface NonNullMarker {
}
