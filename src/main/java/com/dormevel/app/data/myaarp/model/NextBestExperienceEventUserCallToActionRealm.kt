package com.dormevel.app.data.myaarp.model

import io.realm.kotlin.types.RealmObject

/**
 * Realm builds instances through the empty constructor, so fields need defaults.
 */
public class NextBestExperienceEventUserCallToActionRealm() : RealmObject {
    public var type: String = ""

    public var text: String = ""

    public var action: String = ""

    public constructor(type: String, text: String, action: String) : this() {
        this.type = type
        this.text = text
        this.action = action
    }
}
