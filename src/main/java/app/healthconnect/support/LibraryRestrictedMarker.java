/*
 * Empty interface carrying a RestrictTo LIBRARY scope annotation and nothing else.
 */
package app.healthconnect.support;

import androidx.annotation.RestrictTo;

@RestrictTo({RestrictTo.Scope.LIBRARY})
public interface LibraryRestrictedMarker {
}
