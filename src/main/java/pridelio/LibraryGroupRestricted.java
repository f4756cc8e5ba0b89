/*
 * Marker interface with no members, annotated so that its use is restricted to the library group.
 */
package pridelio;

import androidx.annotation.RestrictTo;

@RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
public interface LibraryGroupRestricted {
}
