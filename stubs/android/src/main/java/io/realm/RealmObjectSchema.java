// Stand-in for Realm Java's RealmObjectSchema (io.realm:realm-android-library): one class of a dynamic Realm,
// its field names and types; a change applies to the class's stored objects.
package io.realm;

import java.util.LinkedHashMap;
import java.util.Map;

public class RealmObjectSchema {

    public interface Function {
        void apply(DynamicRealmObject obj);
    }

    private final Store store;

    String className;

    private final Map<String, Object> fields = new LinkedHashMap<>();

    RealmObjectSchema(Store store, String className) {
        this.store = store;
        this.className = className;
    }

    public RealmObjectSchema addField(String fieldName, Class<?> fieldType, FieldAttribute... attributes) {
        return add(fieldName, fieldType);
    }

    public RealmObjectSchema addRealmObjectField(String fieldName, RealmObjectSchema objectSchema) {
        return add(fieldName, objectSchema);
    }

    public RealmObjectSchema addRealmListField(String fieldName, RealmObjectSchema objectSchema) {
        return add(fieldName, RealmList.class);
    }

    public RealmObjectSchema addRealmListField(String fieldName, Class<?> primitiveType) {
        return add(fieldName, RealmList.class);
    }

    private RealmObjectSchema add(String fieldName, Object type) {
        if (fields.containsKey(fieldName)) {
            throw new IllegalArgumentException("Field already exists in '" + className + "': " + fieldName);
        }
        fields.put(fieldName, type);
        return this;
    }

    public RealmObjectSchema removeField(String fieldName) {
        check(fieldName);
        fields.remove(fieldName);
        for (Object object : store.list(className)) {
            ((DynamicRealmObject) object).values.remove(fieldName);
        }
        return this;
    }

    public RealmObjectSchema renameField(String currentFieldName, String newFieldName) {
        check(currentFieldName);
        fields.put(newFieldName, fields.remove(currentFieldName));
        for (Object object : store.list(className)) {
            Map<String, Object> values = ((DynamicRealmObject) object).values;
            values.put(newFieldName, values.remove(currentFieldName));
        }
        return this;
    }

    public boolean hasField(String fieldName) {
        return fields.containsKey(fieldName);
    }

    public RealmObjectSchema transform(Function function) {
        for (Object object : store.list(className)) {
            function.apply((DynamicRealmObject) object);
        }
        return this;
    }

    private void check(String fieldName) {
        if (!fields.containsKey(fieldName)) {
            throw new IllegalStateException("Field name doesn't exist on object '" + className + "': " + fieldName);
        }
    }
}
