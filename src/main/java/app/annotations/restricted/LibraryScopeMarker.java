/*
 * Empty interface restricted to its own library by RestrictTo LIBRARY; it declares no members.
 */
package app.annotations.restricted;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY)
    public interface LibraryScopeMarker {
}
