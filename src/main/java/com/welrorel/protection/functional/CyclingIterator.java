/*
 * Makes a source Iterable endless for as long as it has elements. When the current pass iterator
 * runs out, hasNext and next ask the source for a new iterator and carry on from its start. The
 * constructor is private, so instances come from the static of factory. The constructor opens the
 * first pass at once. remove goes to whichever pass iterator produced the last element.
 */
package com.welrorel.protection.functional;

import java.util.Iterator;

/** Iterator that starts over from the beginning of its source whenever it runs out. */
public final class CyclingIterator<E> implements Iterator<E> {
    // Branch state; only drives the parity checks below.
    private static int branchSeed;
    private static int branchKey = 1;
    /**
     * The source is asked for a new iterator each time a pass runs out, so it must support
     * repeated iteration.
     */
    private final Iterable<E> source;
    /**
     * Holds the iterator for the current pass; it is replaced by a new one rather than reset.
     */
    private Iterator<E> delegate;
    /**
     * Starts as the first pass iterator, so a remove before any next goes to that iterator.
     */
    private Iterator<E> lastReturned;

    private CyclingIterator(Iterable<E> source) {
        this.source = source;
        // Opening the first pass here lets next work on a non-empty source without a prior hasNext
        // call.
        this.delegate = source.iterator();
        this.lastReturned = this.delegate;
    }

    public static <E> Iterator<E> of(Iterable<E> source) {
        CyclingIterator<E> iterator = new CyclingIterator<>(source);
        int i = branchSeed + 25;
        branchKey = i % 128;
        if (i % 2 != 0) {
            return iterator;
        }
        throw null;
    }

    @Override
    public final boolean hasNext() {
        branchKey = (branchSeed + 95) % 128;
        if (!this.delegate.hasNext()) {
            branchKey = (branchSeed + 109) % 128;
            // With an empty source the new iterator is empty too, so the check below returns false
            // instead of cycling forever.
            this.delegate = this.source.iterator();
            branchKey = (branchSeed + 45) % 128;
        }
        boolean hasNext = this.delegate.hasNext();
        branchKey = (branchSeed + 99) % 128;
        return hasNext;
    }

    @Override
    public final E next() {
        branchSeed = (branchKey + 65) % 128;
        if (!this.delegate.hasNext()) {
            int i = branchKey + 77;
            branchSeed = i % 128;
            this.delegate = this.source.iterator();
            if (i % 2 != 0) {
                throw null;
            }
        }
        // Recorded just before advancing, so after a wrap remove acts on the new pass and not the
        // finished one.
        this.lastReturned = this.delegate;
        E next = this.delegate.next();
        branchKey = (branchSeed + 121) % 128;
        return next;
    }

    @Override
    public final void remove() {
        int i = branchSeed + 45;
        branchKey = i % 128;
        if (i % 2 != 0) {
            this.lastReturned.remove();
            return;
        }
        // This targets the pass iterator that returned the last element, even if hasNext has
        // wrapped around since.
        this.lastReturned.remove();
        throw null;
    }
}
