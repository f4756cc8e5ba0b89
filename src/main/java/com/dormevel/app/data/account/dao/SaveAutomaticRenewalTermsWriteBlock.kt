/*
 * Takes a MutableRealm, so it runs inside a write transaction; it follows the same steps as
 * SaveAuthTokenWriteBlock but targets AutomaticRenewalTermsRealm.
 */
package com.dormevel.app.data.account.dao

import android.util.Log
import com.dormevel.app.common.core.realm.CascadingDelete
import com.dormevel.app.data.account.dto.AutomaticRenewalTermsRealm
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.ext.query
import io.realm.kotlin.query.RealmResults
import io.realm.kotlin.types.RealmObject

/**
 * Write block that replaces all stored AutomaticRenewalTermsRealm objects (and their cascading children) with [obj].
 **/
class SaveAutomaticRenewalTermsWriteBlock(private val obj: RealmObject) : (MutableRealm) -> Int {
    override fun invoke(realm: MutableRealm): Int {
        val results: RealmResults<AutomaticRenewalTermsRealm> = realm.query<AutomaticRenewalTermsRealm>().find()
        results.forEach {
            if( it is CascadingDelete) {
                // Child classes are deleted before their parents; a class listed by several stored
                // terms objects is queried again and then matches nothing.
                it.deleteChildObjects().forEach { kclassTwo ->
                    realm.delete(realm.query(kclassTwo).find())
                }
            }
        }
        realm.delete(results)
        // obj is added only after the old rows are deleted, so if it is an
        // AutomaticRenewalTermsRealm it becomes the only one stored.
        realm.copyToRealm(obj)

        // Returns Log.d's Int, so the value says nothing about how many rows changed.
        return Log.d("RealmExt", "Successfully SaveToRealm: " + AutomaticRenewalTermsRealm::class.simpleName)
    }
}
