package com.dormevel.app.data.account.dao

import com.dormevel.app.data.events.model.EventsCategoriesResponseRealm
import io.realm.kotlin.Realm
import io.realm.kotlin.ext.query

/** First stored EventsCategoriesResponseRealm, or null when there is none. */
fun Realm.eventsCategoriesResponseRealmLookup(): EventsCategoriesResponseRealm? =
    this.query<EventsCategoriesResponseRealm>().first().find()
