package app.media.glue;

import androidx.media3.common.util.NonNullApi;

/**
 * Exists only to carry the NonNullApi annotation; it declares no members.
 */
@NonNullApi
public interface NonNullDefaults {
}
