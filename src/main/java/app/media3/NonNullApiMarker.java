package app.media3;

import androidx.media3.common.util.NonNullApi;

/** Marker interface carrying the non-null API annotation. */
@NonNullApi
public interface NonNullApiMarker {
}
