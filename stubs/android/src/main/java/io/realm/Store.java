// Stand-in for the storage of Realm Java (io.realm:realm-android-library): one Realm file's objects, kept in
// memory by class (or, for the schema of a migration, by class name), read and written through the models'
// fields by reflection; a @PrimaryKey field identifies an object.
package io.realm;

import android.os.Handler;
import android.os.Looper;

import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

final class Store {

    private static final Map<Class<?>, List<Field>> FIELDS = new HashMap<>();

    private final Map<Object, List<Object>> objects = new HashMap<>();

    private final List<RealmResults<?>> watched = new ArrayList<>();

    /** The state at the start of the write transaction: each class's objects and each object's field values. */
    private Map<Object, List<Object>> savedObjects;

    private Map<Object, Object[]> savedValues;

    List<Object> list(Object type) {
        List<Object> list = objects.get(type);
        if (list == null) {
            list = new ArrayList<>();
            objects.put(type, list);
        }
        return list;
    }

    boolean inTransaction() {
        return savedObjects != null;
    }

    void checkInTransaction() {
        if (!inTransaction()) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    void begin() {
        if (inTransaction()) {
            throw new IllegalStateException("The Realm is already in a write transaction.");
        }
        savedObjects = new HashMap<>();
        savedValues = new IdentityHashMap<>();
        for (Map.Entry<Object, List<Object>> entry : objects.entrySet()) {
            savedObjects.put(entry.getKey(), new ArrayList<>(entry.getValue()));
            for (Object object : entry.getValue()) {
                savedValues.put(object, values(object));
            }
        }
    }

    void commit() {
        if (!inTransaction()) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
        savedObjects = null;
        savedValues = null;
        if (!watched.isEmpty()) {
            new Handler(Looper.getMainLooper()).post(() -> {
                for (RealmResults<?> results : new ArrayList<>(watched)) {
                    results.refresh();
                }
            });
        }
    }

    void cancel() {
        if (!inTransaction()) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
        for (List<Object> list : objects.values()) {
            for (Object object : list) {
                ((RealmObject) object).store = null;
            }
        }
        objects.clear();
        for (Map.Entry<Object, List<Object>> entry : savedObjects.entrySet()) {
            objects.put(entry.getKey(), entry.getValue());
            for (Object object : entry.getValue()) {
                ((RealmObject) object).store = this;
                restore(object, savedValues.get(object));
            }
        }
        savedObjects = null;
        savedValues = null;
    }

    void watch(RealmResults<?> results, boolean on) {
        watched.remove(results);
        if (on) {
            watched.add(results);
        }
    }

    boolean contains(Object object) {
        return object instanceof RealmObject && ((RealmObject) object).store == this;
    }

    void remove(Object object) {
        checkInTransaction();
        if (contains(object)) {
            for (List<Object> list : objects.values()) {
                list.remove(object);
            }
            // as Realm does, the links to a deleted object become null and the lists drop it
            for (List<Object> list : objects.values()) {
                for (Object other : list) {
                    for (Field field : fields(other.getClass())) {
                        Object value = get(field, other);
                        if (value == object) {
                            set(field, other, null);
                        } else if (value instanceof RealmList) {
                            ((RealmList<?>) value).removeIf(element -> element == object);
                        }
                    }
                }
            }
            ((RealmObject) object).store = null;
        }
    }

    <E> E create(Class<E> type, Object primaryKeyValue, boolean withPrimaryKey) {
        checkInTransaction();
        Field key = primaryKey(type);
        if (withPrimaryKey != (key != null)) {
            throw new IllegalArgumentException(type.getSimpleName() + (key != null ? " has" : " has no") + " primary key");
        }
        E object = newInstance(type);
        if (key != null) {
            if (find(type, key, primaryKeyValue) != null) {
                throw new IllegalArgumentException("Primary key value already exists: " + primaryKeyValue);
            }
            set(key, object, primaryKeyValue);
        }
        add(type, object);
        return object;
    }

    <E> E copy(E object, boolean update) {
        checkInTransaction();
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        return copy(object, update, new IdentityHashMap<>());
    }

    @SuppressWarnings("unchecked")
    private <E> E copy(E object, boolean update, Map<Object, Object> done) {
        if (contains(object)) {
            return object;
        }
        if (done.containsKey(object)) {
            return (E) done.get(object);
        }
        Class<E> type = (Class<E>) object.getClass();
        Field key = primaryKey(type);
        E target = key != null ? (E) find(type, key, get(key, object)) : null;
        if (target != null && !update) {
            throw new IllegalArgumentException("Primary key value already exists: " + get(key, object));
        }
        boolean isNew = target == null;
        if (isNew) {
            target = newInstance(type);
        }
        done.put(object, target);
        for (Field field : fields(type)) {
            Object value = get(field, object);
            if (value instanceof RealmObject) {
                value = copy(value, update, done);
            } else if (value instanceof RealmList) {
                RealmList<Object> list = new RealmList<>();
                for (Object element : (RealmList<?>) value) {
                    list.add(element instanceof RealmObject ? copy(element, update, done) : element);
                }
                value = list;
            }
            set(field, target, value);
        }
        if (isNew) {
            add(type, target);
        }
        return target;
    }

    /** A copy of every object under the same classes, for another file. */
    Store copyAll() {
        Store copy = new Store();
        copy.savedObjects = new HashMap<>();
        Map<Object, Object> done = new IdentityHashMap<>();
        for (List<Object> list : objects.values()) {
            for (Object object : list) {
                copy.copy(object, true, done);
            }
        }
        copy.savedObjects = null;
        return copy;
    }

    private void add(Object type, Object object) {
        list(type).add(object);
        ((RealmObject) object).store = this;
    }

    private Object find(Class<?> type, Field key, Object value) {
        for (Object object : list(type)) {
            if (Objects.equals(get(key, object), value)) {
                return object;
            }
        }
        return null;
    }

    static Object value(Object object, String path) {
        for (String name : path.split("\\.")) {
            if (object == null) {
                return null;
            }
            if (object instanceof DynamicRealmObject) {
                object = ((DynamicRealmObject) object).get(name);
                continue;
            }
            Field field = null;
            for (Field candidate : fields(object.getClass())) {
                if (candidate.getName().equals(name)) {
                    field = candidate;
                }
            }
            if (field == null) {
                throw new IllegalArgumentException("Invalid query: field '" + name + "' not found in class '"
                        + object.getClass().getSimpleName() + "'.");
            }
            object = get(field, object);
        }
        return object;
    }

    /** The persisted fields of a model: its own and its superclasses' up to RealmObject, neither static nor transient. */
    static synchronized List<Field> fields(Class<?> type) {
        List<Field> fields = FIELDS.get(type);
        if (fields == null) {
            fields = new ArrayList<>();
            for (Class<?> c = type; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    if ((field.getModifiers() & (Modifier.STATIC | Modifier.TRANSIENT)) == 0 && !field.isSynthetic()) {
                        field.setAccessible(true);
                        fields.add(field);
                    }
                }
            }
            FIELDS.put(type, fields);
        }
        return fields;
    }

    private static Field primaryKey(Class<?> type) {
        for (Field field : fields(type)) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                return field;
            }
        }
        return null;
    }

    private static Object[] values(Object object) {
        List<Field> fields = fields(object.getClass());
        Object[] values = new Object[fields.size() * 2];
        for (int i = 0; i < fields.size(); i++) {
            Object value = get(fields.get(i), object);
            values[2 * i] = value;
            values[2 * i + 1] = value instanceof List ? new ArrayList<>((List<?>) value) : null;
        }
        return values;
    }

    @SuppressWarnings("unchecked")
    private static void restore(Object object, Object[] values) {
        List<Field> fields = fields(object.getClass());
        for (int i = 0; i < fields.size(); i++) {
            set(fields.get(i), object, values[2 * i]);
            if (values[2 * i + 1] != null) {
                List<Object> list = (List<Object>) values[2 * i];
                list.clear();
                list.addAll((List<Object>) values[2 * i + 1]);
            }
        }
    }

    private static <E> E newInstance(Class<E> type) {
        try {
            Constructor<E> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Could not create an object of " + type.getName(), e);
        }
    }

    private static Object get(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void set(Field field, Object object, Object value) {
        try {
            field.set(object, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
