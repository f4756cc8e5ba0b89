/*
 * Empty interface that carries the RestrictTo LIBRARY_GROUP annotation and declares no members.
 */
package app.garmevo;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public interface RestrictedLibraryMarker {}
