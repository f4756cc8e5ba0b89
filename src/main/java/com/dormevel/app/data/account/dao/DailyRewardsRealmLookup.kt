package com.dormevel.app.data.account.dao

import com.dormevel.app.data.rewards.model.DailyRewardsRealm
import io.realm.kotlin.Realm
import io.realm.kotlin.ext.query

/** First stored DailyRewardsRealm, or null when there is none. */
fun Realm.dailyRewardsRealmLookup(): DailyRewardsRealm? =
    this.query<DailyRewardsRealm>().first().find()
