package com.dormevel.app.model.common;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.util.ArrayList;
import java.util.List;

/**
 * One string stored as a Realm row, so that a list of strings can be kept in a RealmList.
 */
public class RealmString extends RealmObject {

    private String value;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public static ArrayList<String> convertStringFromRealm(List<RealmString> realmStrings) {
        ArrayList<String> strings = new ArrayList<>();
        if (realmStrings != null) {
            for (RealmString realmString : realmStrings) {
                strings.add(realmString.getValue());
            }
        }
        return strings;
    }

    public static RealmList<RealmString> convertStringToRealm(List<String> strings) {
        RealmList<RealmString> realmStrings = new RealmList<>();
        if (strings != null) {
            for (String string : strings) {
                RealmString realmString = new RealmString();
                realmString.setValue(string);
                realmStrings.add(realmString);
            }
        }
        return realmStrings;
    }
}
