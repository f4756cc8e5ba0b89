/*
 * Empty marker interface whose RestrictTo annotation limits its use to library scope.
 */
package annotations;

import androidx.annotation.RestrictTo;

@RestrictTo({RestrictTo.Scope.LIBRARY})
public interface LibraryScopeMarker {
}
