package restricted;

import androidx.annotation.RestrictTo;

// Empty marker interface restricted to library use.
@RestrictTo(RestrictTo.Scope.LIBRARY)
public interface RestrictedLibraryMarker {
}
