package com.dormevel.app.data.account.model

import com.dormevel.app.common.core.realm.CascadingDelete
import io.realm.kotlin.types.RealmObject
import kotlin.reflect.KClass

open class UserProfileRealm : RealmObject, CascadingDelete {
    /**
     * Realm needs an empty constructor to build instances when reading objects.
     */
    constructor()

    constructor(sub: String = "", status: String = "", user: UserRealm? = null) : this() {
        this.sub = sub
        this.status = status
        this.user = user
    }

    var sub: String = ""
    var status: String = ""
    var user: UserRealm? = null

    /**
     * Names UserRealm as the child type to delete along with this profile.
     */
    override fun deleteChildObjects(): List<KClass<out RealmObject>> {
        return listOf(UserRealm::class)
    }
}
