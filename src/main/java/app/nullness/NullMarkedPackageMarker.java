/*
 * Empty interface under JSpecify's NullMarked, where unannotated type usages count as non-null.
 */
package app.nullness;

import org.jspecify.annotations.NullMarked;

@NullMarked
public interface NullMarkedPackageMarker {
}
