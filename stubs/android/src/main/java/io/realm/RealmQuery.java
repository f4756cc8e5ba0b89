// Stand-in for Realm Java's RealmQuery (io.realm:realm-android-library): conditions on the fields of one
// class's objects, each joined to the one before by "and" unless or() comes between them.
package io.realm;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.function.IntPredicate;
import java.util.function.Predicate;

public class RealmQuery<E> {

    final Store store;

    private final Object type;

    /** The conditions in "or" groups, each group's conditions joined by "and". */
    private final List<List<Predicate<Object>>> groups = new ArrayList<>();

    private Comparator<Object> order;

    RealmQuery(Store store, Object type) {
        this.store = store;
        this.type = type;
        groups.add(new ArrayList<>());
    }

    private RealmQuery<E> add(Predicate<Object> condition) {
        groups.get(groups.size() - 1).add(condition);
        return this;
    }

    public RealmQuery<E> equalTo(String fieldName, Object value) {
        return add(o -> same(Store.value(o, fieldName), value, Case.SENSITIVE));
    }

    public RealmQuery<E> equalTo(String fieldName, String value, Case casing) {
        return add(o -> same(Store.value(o, fieldName), value, casing));
    }

    public RealmQuery<E> notEqualTo(String fieldName, Object value) {
        return add(o -> !same(Store.value(o, fieldName), value, Case.SENSITIVE));
    }

    public RealmQuery<E> lessThan(String fieldName, Object value) {
        return compared(fieldName, value, c -> c < 0);
    }

    public RealmQuery<E> lessThanOrEqualTo(String fieldName, Object value) {
        return compared(fieldName, value, c -> c <= 0);
    }

    public RealmQuery<E> greaterThan(String fieldName, Object value) {
        return compared(fieldName, value, c -> c > 0);
    }

    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, Object value) {
        return compared(fieldName, value, c -> c >= 0);
    }

    private RealmQuery<E> compared(String fieldName, Object value, IntPredicate test) {
        return add(o -> {
            int c = compare(Store.value(o, fieldName), value);
            return c != Integer.MIN_VALUE && test.test(c);
        });
    }

    public RealmQuery<E> isNotNull(String fieldName) {
        return add(o -> Store.value(o, fieldName) != null);
    }

    public RealmQuery<E> or() {
        groups.add(new ArrayList<>());
        return this;
    }

    public RealmQuery<E> sort(String fieldName) {
        return sort(fieldName, Sort.ASCENDING);
    }

    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        Comparator<Object> byField = (a, b) -> {
            Object x = Store.value(a, fieldName);
            Object y = Store.value(b, fieldName);
            return x == null || y == null ? (x == null ? 0 : 1) - (y == null ? 0 : 1) : compare(x, y);
        };
        order = sortOrder == Sort.DESCENDING ? byField.reversed() : byField;
        return this;
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(this);
    }

    public E findFirst() {
        List<E> found = find();
        return found.isEmpty() ? null : found.get(0);
    }

    public Number min(String fieldName) {
        return extreme(fieldName, -1);
    }

    public Number max(String fieldName) {
        return extreme(fieldName, 1);
    }

    private Number extreme(String fieldName, int sign) {
        Number extreme = null;
        for (E object : find()) {
            Object value = Store.value(object, fieldName);
            if (value != null && (extreme == null || sign * compare(value, extreme) > 0)) {
                extreme = (Number) value;
            }
        }
        return extreme;
    }

    @SuppressWarnings("unchecked")
    List<E> find() {
        List<E> found = new ArrayList<>();
        for (Object object : store.list(type)) {
            for (List<Predicate<Object>> group : groups) {
                if (group.stream().allMatch(c -> c.test(object))) {
                    found.add((E) object);
                    break;
                }
            }
        }
        if (order != null) {
            found.sort((Comparator<? super E>) order);
        }
        return found;
    }

    private static boolean same(Object stored, Object value, Case casing) {
        if (stored instanceof Number && value instanceof Number) {
            return compare(stored, value) == 0;
        }
        if (casing == Case.INSENSITIVE && stored instanceof String && value instanceof String) {
            return ((String) stored).equalsIgnoreCase((String) value);
        }
        return stored == null ? value == null : stored.equals(value);
    }

    /** Numbers by value, dates by time, strings in order; Integer.MIN_VALUE where no order holds (a null). */
    @SuppressWarnings("unchecked")
    private static int compare(Object stored, Object value) {
        if (stored == null || value == null) {
            return Integer.MIN_VALUE;
        }
        if (stored instanceof Number && value instanceof Number) {
            return Double.compare(((Number) stored).doubleValue(), ((Number) value).doubleValue());
        }
        if (stored instanceof Date && value instanceof Date) {
            return ((Date) stored).compareTo((Date) value);
        }
        return ((Comparable<Object>) stored).compareTo(value);
    }
}
