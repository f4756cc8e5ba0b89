package com.dormevel.app.data.foundry.model

import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject

/**
 * Realm needs this no-argument constructor to create the objects it reads back.
 */
public class ResponseBundleRealm() : RealmObject {
    public var componentId: String = ""

    public var response: RealmList<ResponseItemRealm> = realmListOf()

    /**
     * Its defaults match the property initializers, so omitted arguments give the same empty
     * values.
     */
    public constructor(
        componentId: String = "",
        response: RealmList<ResponseItemRealm> = realmListOf(),
    ) : this() {
        this.componentId = componentId
        this.response = response
    }
}
