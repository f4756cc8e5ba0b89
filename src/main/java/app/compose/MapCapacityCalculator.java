/*
 * Sizes a map for an iterable's elements, using collectionSize when the iterable is not a
 * Collection, then raises the capacity to at least minCapacity.
 */
package app.compose;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.ranges.RangesKt;

public final class MapCapacityCalculator {
    public static int mapCapacityAtLeast(Iterable iterable, int collectionSize, int minCapacity) {
        return RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(iterable, collectionSize)), minCapacity);
    }
}
