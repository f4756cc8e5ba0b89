package com.dormevel.app.data.benefits.model

import io.realm.kotlin.types.RealmObject

// Realm model; the Realm compiler plugin generates the managed accessors, schema and companion.
public open class SubTagRealm(public var deeplinkParamValue: String? = null,
    public var deeplinkUrl: String? = null,
    public var getOffersUrl: String? = null,
    public var name: String? = null,
    public var tagID: String? = null,
    public var title: String? = null) : RealmObject
