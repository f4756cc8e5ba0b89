/*
 * Realm-storable wrapper around one int value.
 */
package com.dormevel.app.model.registration;

import io.realm.RealmObject;

public class Metadata extends RealmObject{

    /**
     * Has no Gson annotations, so under default Gson settings the JSON key is the field name,
     * "data"; it defaults to 0, so a missing value and a real 0 look the same.
     */
    private int data;

    /**
     * 
     * @return
     *     The data
     */
    public int getData() {
        return data;
    }

    /**
     * 
     * @param data
     *     The data
     */
    public void setData(int data) {
        this.data = data;
    }

}
