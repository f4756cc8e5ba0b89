/*
 * Lets a java.util.Comparator-based sort order LinkifyCompat.LinkSpec objects; compare casts both
 * arguments and returns the int from LinkifyCompat.a as its result.
 */
package app.linkify;

import androidx.core.text.util.LinkifyCompat;

import java.util.Comparator;

/**
 * Comparator implementation that delegates to LinkifyCompat.a.
 */
public final class LinkifyMatchComparator implements Comparator {

	public LinkifyMatchComparator() {}

	@Override
	public final int compare(Object o1, Object o2) {
		// If either argument is not a LinkSpec, the cast throws ClassCastException.
		return LinkifyCompat.a((LinkifyCompat.LinkSpec) o1, (LinkifyCompat.LinkSpec) o2);
	}

	public LinkifyMatchComparator(int i) {}
}
