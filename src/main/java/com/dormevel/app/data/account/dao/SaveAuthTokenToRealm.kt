/*
 * Opens a Realm from the configuration and runs SaveAuthTokenWriteBlock with obj in one write. It
 * closes that Realm in finally whether or not the write throws.
 */
package com.dormevel.app.data.account.dao

import android.util.Log
import com.dormevel.app.data.account.dto.AuthTokenRealm
import io.realm.kotlin.Realm
import io.realm.kotlin.RealmConfiguration
import io.realm.kotlin.types.RealmObject

class SaveAuthTokenToRealm(
    private val configuration: RealmConfiguration,
    private val obj: RealmObject,
) {
    suspend operator fun invoke(): Int {
        val realm: Realm = Realm.open(configuration)
        return try {
            realm.write(SaveAuthTokenWriteBlock(obj))
        } catch (e: Exception) {
            // Exceptions are not rethrown; the result becomes Log.e's return value instead.
            Log.e("RealmExt", "Error in saving to SaveToRealm: Class: ${AuthTokenRealm::class.simpleName} ${e.message} ${e.printStackTrace()}")
        } finally {
            realm.close()
        }
    }
}
