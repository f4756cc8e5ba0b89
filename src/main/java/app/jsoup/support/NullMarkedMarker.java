/*
 * Empty interface that only carries JSpecify's NullMarked annotation.
 */
package app.jsoup.support;

import org.jspecify.annotations.NullMarked;

@NullMarked
public interface NullMarkedMarker {
}
