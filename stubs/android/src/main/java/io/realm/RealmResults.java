// Stand-in for Realm Java's RealmResults (io.realm:realm-android-library): the objects a query found; with a
// change listener, found again after each write transaction.
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class RealmResults<E> extends AbstractList<E> {

    private final RealmQuery<E> query;

    private List<E> found;

    private final List<RealmChangeListener<RealmResults<E>>> listeners = new ArrayList<>();

    RealmResults(RealmQuery<E> query) {
        this.query = query;
        this.found = query.find();
    }

    @Override
    public E get(int location) {
        return found.get(location);
    }

    @Override
    public int size() {
        return found.size();
    }

    public E first() {
        if (found.isEmpty()) {
            throw new IndexOutOfBoundsException("No results were found.");
        }
        return found.get(0);
    }

    public E last() {
        if (found.isEmpty()) {
            throw new IndexOutOfBoundsException("No results were found.");
        }
        return found.get(found.size() - 1);
    }

    public boolean deleteAllFromRealm() {
        query.store.checkInTransaction();
        for (E object : found) {
            query.store.remove(object);
        }
        boolean deleted = !found.isEmpty();
        found = new ArrayList<>();
        return deleted;
    }

    public void addChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        listeners.add(listener);
        query.store.watch(this, true);
    }

    public void removeAllChangeListeners() {
        listeners.clear();
        query.store.watch(this, false);
    }

    void refresh() {
        found = query.find();
        for (RealmChangeListener<RealmResults<E>> listener : new ArrayList<>(listeners)) {
            listener.onChange(this);
        }
    }
}
