/*
 * Write-transaction body that deletes all stored AuthTokenRealm objects and the child classes they
 * name through CascadingDelete, then copies obj in.
 */
package com.dormevel.app.data.account.dao

import android.util.Log
import com.dormevel.app.common.core.realm.CascadingDelete
import com.dormevel.app.data.account.dto.AuthTokenRealm
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.ext.query
import io.realm.kotlin.types.RealmObject

class SaveAuthTokenWriteBlock(private val obj: RealmObject) : (MutableRealm) -> Int {
    override fun invoke(realm: MutableRealm): Int {
        val results = realm.query<AuthTokenRealm>().find()
        results.forEach {
            if( it is CascadingDelete) {
                // Each named class is wiped in full, not only the rows linked to this token.
                it.deleteChildObjects().forEach { kclassTwo ->
                    realm.delete(realm.query(kclassTwo).find())
                }
            }
        }
        realm.delete(results)
        realm.copyToRealm(obj)

        // The returned Int is Log.d's result, not a count of rows.
        return Log.d("RealmExt", "Successfully SaveToRealm: " + AuthTokenRealm::class.simpleName)
    }
}
