/*
 * Empty marker interface carrying media3's NonNullApi annotation.
 */
package app.subtitle;

import androidx.media3.common.util.NonNullApi;

@NonNullApi
public interface NonNullDefault {}
