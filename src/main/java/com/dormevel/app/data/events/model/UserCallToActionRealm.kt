package com.dormevel.app.data.events.model

import io.realm.kotlin.types.RealmObject

// The empty primary constructor is the one Realm uses to create new instances.
public class UserCallToActionRealm() : RealmObject {
    public var type: String? = null

    public var text: String? = null

    public var action: String? = null

    /**
     * A call with no arguments resolves to the empty primary constructor, leaving every field
     * null.
     */
    public constructor(type: String? = null, text: String? = null, action: String? =
            null) : this() {
        this.type = type
        this.text = text
        this.action = action
    }
}
