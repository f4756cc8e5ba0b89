/*
 * Wraps a requery QueryOperation so that its result is run through a mapping function: evaluate
 * passes the element to the wrapped operation, then applies function to that result and returns
 * the mapped value.
 */
package app.query;

import io.requery.query.element.QueryElement;
import io.requery.query.element.QueryOperation;
import io.requery.util.function.Function;

public class MappedQueryOperation<T extends S, S> implements QueryOperation<S> {
    public final Function<S, T> function;
    public final QueryOperation<S> operation;

    public MappedQueryOperation(Function<S, T> mapper, QueryOperation<S> operation) {
        this.function = mapper;
        this.operation = operation;
    }

    @Override
    public S evaluate(QueryElement<S> element) {
        // The wrapped operation runs first; if it throws, the function is never called.
        return this.function.apply(this.operation.evaluate(element));
    }
}
