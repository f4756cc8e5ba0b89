/*
 * Base for chainable AND, OR and NOT condition nodes in a requery query. Each node holds one
 * condition and the operator that joins it. The methods and, or and not build the next node
 * through the subclass's createElement, add it to the set this node holds and return it so calls
 * can continue. Equality and hash use only the operator and the condition, which also decides what
 * that set treats as a duplicate.
 */
package app.query;

import io.requery.query.AndOr;
import io.requery.query.Condition;
import io.requery.query.element.LogicalElement;
import io.requery.query.element.LogicalOperator;
import io.requery.util.Objects;

import java.util.Set;

public abstract class AbstractLogicalCondition<E extends S, S> implements AndOr<S>, LogicalElement {

    /**
     * This same Set instance is handed to createElement for each node made from this one, so the
     * nodes created here accumulate in it.
     */
    public final Set<E> elements;
    public final Condition<?, ?> condition;
    public final LogicalOperator operator;

    public AbstractLogicalCondition(Set<E> elements, Condition<?, ?> condition, LogicalOperator normal) {
        this.elements = elements;
        this.condition = condition;
        this.operator = normal;
    }

    /**
     * Called by and, or and not with this node's set; the node it returns is added to that set and
     * handed back to the caller.
     */
    public abstract E createElement(Set<E> elements, Condition<?, ?> right, LogicalOperator operator);

    @Override
    public <V> S and(Condition<V, ?> condition) {
        // Example: x.and(c) makes an AND node for c, adds it to elements and returns it. A
        // repeated x.and(c) still returns a new node, but the Set keeps only one equal entry.
        E element = createElement(this.elements, condition, LogicalOperator.AND);
        this.elements.add(element);
        return element;
    }

    @Override
    public boolean equals(Object o) {
        // Elements are left out, so two nodes with the same operator and condition are equal even
        // when their sets differ; hashCode uses the same two fields to stay consistent.
        if (o instanceof AbstractLogicalCondition) {
            AbstractLogicalCondition<?, ?> e = (AbstractLogicalCondition<?, ?>) o;
            return Objects.equals(this.operator, e.operator) &&
                   Objects.equals(this.condition, e.condition);
        }
        return false;
    }

    @Override
    public Condition<?, ?> getCondition() {
        return this.condition;
    }

    @Override
    public LogicalOperator getOperator() {
        return this.operator;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.operator, this.condition);
    }

    @Override
    public S not() {
        // Unlike and and or, not takes no argument and reuses this node's own condition, adding a
        // NOT node over it to the set.
        E element = createElement(this.elements, this.condition, LogicalOperator.NOT);
        this.elements.add(element);
        return element;
    }

    @Override
    public <V> S or(Condition<V, ?> condition) {
        E element = createElement(this.elements, condition, LogicalOperator.OR);
        this.elements.add(element);
        return element;
    }
}
