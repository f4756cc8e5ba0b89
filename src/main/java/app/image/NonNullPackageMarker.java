/*
 * Empty interface that carries media3's NonNullApi annotation and declares no members.
 */
package app.image;

import androidx.media3.common.util.NonNullApi;

@NonNullApi
public interface NonNullPackageMarker
{
}
