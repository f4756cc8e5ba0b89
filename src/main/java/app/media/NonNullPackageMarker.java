package app.media;

import androidx.media3.common.util.NonNullApi;

/**
 * Marker interface that declares all classes in the package tree rooted at this package to be
 * {@link NonNullApi non-null by default}.
 */
@NonNullApi
public interface NonNullPackageMarker {}
