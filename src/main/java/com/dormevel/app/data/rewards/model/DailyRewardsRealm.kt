@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.rewards.model

import com.dormevel.app.common.core.realm.CascadingDelete
import com.dormevel.app.common.core.realm.RealmModelCompanion
import com.dormevel.app.common.core.realm.realmField
import com.dormevel.app.common.core.realm.realmObject
import io.realm.kotlin.internal.RealmObjectInternal
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmObject
import kotlin.reflect.KClass

open class DailyRewardsRealm() : RealmObject, RealmObjectInternal, CascadingDelete {
    var id: String by realmField("")
    var activityCompleted: String by realmField("")
    var basePointsAwarded: Int? by realmField(0)
    var memberBonusPointsAwarded: Int? by realmField(0)
    var pointsEarned: Int? by realmField(null)
    var timestamp: String by realmField("")
    var userDailyPointsLeft: Int? by realmField(0)
    var awarded: Boolean? by realmField(null)
    var limited: Boolean? by realmField(null)
    var error: DailyRewardsErrorRealm? by realmObject()

    constructor(
        id: String = "",
        activityCompleted: String = "",
        basePointsAwarded: Int? = 0,
        memberBonusPointsAwarded: Int? = 0,
        pointsEarned: Int? = null,
        timestamp: String = "",
        userDailyPointsLeft: Int? = 0,
        awarded: Boolean? = null,
        limited: Boolean? = null,
        error: DailyRewardsErrorRealm? = null,
    ) : this() {
        this.id = id
        this.activityCompleted = activityCompleted
        this.basePointsAwarded = basePointsAwarded
        this.memberBonusPointsAwarded = memberBonusPointsAwarded
        this.pointsEarned = pointsEarned
        this.timestamp = timestamp
        this.userDailyPointsLeft = userDailyPointsLeft
        this.awarded = awarded
        this.limited = limited
        this.error = error
    }

    override fun deleteChildObjects(): List<KClass<out RealmObject>> =
        listOf(DailyRewardsErrorRealm::class)

    override var io_realm_kotlin_objectReference: RealmObjectReference<out BaseRealmObject>? = null

    companion object : RealmModelCompanion<DailyRewardsRealm>(DailyRewardsRealm::class, { DailyRewardsRealm() })
}
