// Stand-in for Realm Java's RealmSchema (io.realm:realm-android-library): a dynamic Realm's classes by name.
package io.realm;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RealmSchema {

    private final Store store;

    private final Map<String, RealmObjectSchema> classes = new HashMap<>();

    RealmSchema(Store store) {
        this.store = store;
    }

    public RealmObjectSchema get(String className) {
        return classes.get(className);
    }

    public RealmObjectSchema create(String className) {
        if (classes.containsKey(className)) {
            throw new IllegalArgumentException("Class already exists: " + className);
        }
        RealmObjectSchema schema = new RealmObjectSchema(store, className);
        classes.put(className, schema);
        return schema;
    }

    public void remove(String className) {
        classes.remove(className);
        store.list(className).clear();
    }

    public RealmObjectSchema rename(String oldClassName, String newClassName) {
        RealmObjectSchema schema = classes.remove(oldClassName);
        schema.className = newClassName;
        classes.put(newClassName, schema);
        List<Object> objects = store.list(oldClassName);
        store.list(newClassName).addAll(objects);
        objects.clear();
        return schema;
    }
}
