/*
 * Reads and replaces the VariantsRealm.games list through a mutable property reference.
 */
package com.dormevel.app.data.moreaarp.model

import io.realm.kotlin.types.RealmList
import kotlin.jvm.internal.MutablePropertyReference1Impl

public object GamesProperty :
    MutablePropertyReference1Impl(VariantsRealm::class.java, "games", "getGames()Lio/realm/kotlin/types/RealmList;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as VariantsRealm).games

    /**
     * The cast only checks that the value is a RealmList; the GameRealm element type is erased and
     * not checked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun set(receiver: Any?, value: Any?) { (receiver as VariantsRealm).games = value as RealmList<GameRealm> }
}
