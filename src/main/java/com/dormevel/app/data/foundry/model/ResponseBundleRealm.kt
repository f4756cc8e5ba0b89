/*
 * Defines a Realm object that pairs a component id with a list of response items. The secondary
 * constructor calls the primary first, so both property delegates exist before it assigns its
 * arguments.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.foundry.model

import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import com.dormevel.app.common.core.realm.RealmModelCompanion
import com.dormevel.app.common.core.realm.realmField
import com.dormevel.app.common.core.realm.realmList
import io.realm.kotlin.internal.RealmObjectInternal
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.types.BaseRealmObject

public class ResponseBundleRealm() : RealmObject, RealmObjectInternal {
    public var componentId: String by realmField("")

    public var response: RealmList<ResponseItemRealm> by realmList()

    public constructor(
        componentId: String = "",
        response: RealmList<ResponseItemRealm> = realmListOf(),
    ) : this() {
        this.componentId = componentId
        this.response = response
    }

    /**
     * Starts null, as Realm's internal object interface requires this reference to be declared.
     */
    override var io_realm_kotlin_objectReference: RealmObjectReference<out BaseRealmObject>? = null

    /**
     * Gives the companion the class and a factory that builds empty instances.
     */
    companion object : RealmModelCompanion<ResponseBundleRealm>(ResponseBundleRealm::class, { ResponseBundleRealm() })
}
