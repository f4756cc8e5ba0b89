/*
 * Pairs a source Iterable with a Mapper, so that iterating it yields mapped values. from builds
 * the source from varargs and fromIterable accepts any iterable. Each iterator call opens a new
 * source iterator and hands it, with the mapper, to MappingIterator.of, so every iteration reads
 * the source again.
 */
package com.welrorel.protection.functional;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/** Iterable whose iterators pass every source element through a mapper. */
public final class MappingIterable<F, T> implements Iterable<T> {
    // Branch state; only drives the parity checks below.
    private static int branchSeed;
    private static int branchKey = 1;
    private final Iterable<F> source;
    private final Mapper<F, T> mapper;

    private MappingIterable(Iterable<F> fromIterable, Mapper<F, T> mapper) {
        this.source = fromIterable;
        this.mapper = mapper;
    }

    @SafeVarargs
    public static <F, T> Iterable<T> from(Mapper<F, T> mapper, F... source) {
        // Arrays.asList is a fixed-size view over the varargs array, not a copy, so later changes
        // to a caller-supplied array show up in later iterations.
        List<F> list = Arrays.asList(source);
        Iterable<T> iterable = new MappingIterable<>(list, mapper);
        branchKey = (branchSeed + 95) % 128;
        return iterable;
    }

    /**
     * The source is stored as given, so its later changes are visible to new iterators.
     */
    public static <F, T> Iterable<T> fromIterable(Mapper<F, T> mapper, Iterable<F> source) {
        Iterable<T> iterable = new MappingIterable<>(source, mapper);
        branchKey = (branchSeed + 107) % 128;
        return iterable;
    }

    @Override
    public final Iterator<T> iterator() {
        int i = branchSeed + 57;
        branchKey = i % 128;
        // A fresh source iterator per call means each returned iterator keeps its own position.
        Iterator<F> it = this.source.iterator();
        if (i % 2 != 0) {
            return MappingIterator.of(it, this.mapper);
        }
        MappingIterator.of(it, this.mapper);
        throw null;
    }
}
