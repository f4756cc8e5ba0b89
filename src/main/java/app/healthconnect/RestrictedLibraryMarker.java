/*
 * Empty interface restricted to its own library by RestrictTo LIBRARY; it declares no members.
 */
package app.healthconnect;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public interface RestrictedLibraryMarker {}
