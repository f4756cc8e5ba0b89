package com.dormevel.app.data.account.dao

import com.dormevel.app.data.benefits.model.BenefitsOffersRealm
import io.realm.kotlin.Realm
import io.realm.kotlin.ext.query

/** First stored BenefitsOffersRealm, or null when there is none. */
fun Realm.benefitsOffersRealmLookup(): BenefitsOffersRealm? =
    this.query<BenefitsOffersRealm>().first().find()
