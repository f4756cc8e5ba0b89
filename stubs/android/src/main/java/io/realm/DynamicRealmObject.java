// Stand-in for Realm Java's DynamicRealmObject (io.realm:realm-android-library): an object of a dynamic Realm,
// its values by field name.
package io.realm;

import java.util.HashMap;
import java.util.Map;

public class DynamicRealmObject extends RealmObject {

    final transient Map<String, Object> values = new HashMap<>();

    Object get(String fieldName) {
        return values.get(fieldName);
    }

    public String getString(String fieldName) {
        return (String) values.get(fieldName);
    }

    public boolean getBoolean(String fieldName) {
        return Boolean.TRUE.equals(values.get(fieldName));
    }

    public int getInt(String fieldName) {
        Object value = values.get(fieldName);
        return value == null ? 0 : ((Number) value).intValue();
    }

    public double getDouble(String fieldName) {
        Object value = values.get(fieldName);
        return value == null ? 0 : ((Number) value).doubleValue();
    }

    public DynamicRealmObject getObject(String fieldName) {
        return (DynamicRealmObject) values.get(fieldName);
    }

    public RealmList<DynamicRealmObject> getList(String fieldName) {
        return getList(fieldName, DynamicRealmObject.class);
    }

    @SuppressWarnings("unchecked")
    public <E> RealmList<E> getList(String fieldName, Class<E> primitiveType) {
        return (RealmList<E>) values.computeIfAbsent(fieldName, name -> new RealmList<E>());
    }

    public void set(String fieldName, Object value) {
        values.put(fieldName, value);
    }

    public void setBoolean(String fieldName, boolean value) {
        values.put(fieldName, value);
    }
}
