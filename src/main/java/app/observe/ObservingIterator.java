/*
 * Wraps a collection's iterator so that removals made through it are reported to an optional
 * CollectionObserver. next records the element it returns. remove deletes that element through the
 * underlying iterator and then notifies the observer.
 */
package app.observe;

import io.requery.util.CollectionObserver;

import java.util.Collection;
import java.util.Iterator;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class ObservingIterator<T> implements Iterator<T> {
    public final CollectionObserver<T> observer;
    public final Iterator<T> iterator;
    public T lastElement;

    public ObservingIterator(@Nonnull Collection<T> collection,
                             @Nullable CollectionObserver<T> observer) {
        this.iterator = collection.iterator();
        this.observer = observer;
    }

    @Override
    public boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override
    public T next() {
        return this.lastElement = this.iterator.next();
    }

    @Override
    public void remove() {
        this.iterator.remove();
        // Removal is reported only after the underlying remove succeeds. Null elements, and
        // removals made when no observer was given, are not reported.
        if (this.observer != null && this.lastElement != null) {
            this.observer.elementRemoved(this.lastElement);
        }

    }
}
