/*
 * Empty interface that carries the NonNullApi annotation and declares no members.
 */
package app.melvitra;

import androidx.media3.common.util.NonNullApi;

@NonNullApi
public interface NonNullApiMarker {}
