/*
 * Empty interface that carries the NonNullApi annotation and declares no members.
 */
package app.util;

import androidx.media3.common.util.NonNullApi;

@NonNullApi
public interface NonNullDefault {}
