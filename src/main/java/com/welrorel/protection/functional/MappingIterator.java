package com.welrorel.protection.functional;

import java.util.Iterator;

/** Iterator that passes every element of its source through a mapper as it is read. */
public final class MappingIterator<F, T> implements Iterator<T> {
    private final Iterator<F> source;
    private final Mapper<F, T> mapper;

    private MappingIterator(Iterator<F> source, Mapper<F, T> mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    public static <F, T> Iterator<T> of(Iterator<F> source, Mapper<F, T> mapper) {
        return new MappingIterator<>(source, mapper);
    }

    @Override
    public boolean hasNext() {
        return source.hasNext();
    }

    @Override
    public T next() {
        return mapper.apply(source.next());
    }

    @Override
    public void remove() {
        source.remove();
    }
}
