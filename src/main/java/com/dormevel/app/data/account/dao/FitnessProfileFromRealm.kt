package com.dormevel.app.data.account.dao

import android.util.Log
import com.dormevel.app.data.fitnesstracker.model.FitnessProfile
import io.realm.kotlin.Realm
import io.realm.kotlin.RealmConfiguration
import io.realm.kotlin.types.RealmObject
import kotlin.coroutines.cancellation.CancellationException

/**
 * Open a Realm, execute the query on it and return null on error. The Realm is always closed.
 *
 * @param configuration The realm configuration to open
 * @param block The query that should be executed on the opened Realm
 * @param cast callback that maps the unmanaged copy of the query result to the model.
 *
 * @return The extracted query value, or null when the query yields nothing or fails
 */
suspend fun getFitnessProfileFromRealm(
    configuration: RealmConfiguration,
    block: suspend (realm: Realm) -> RealmObject?,
    cast: (RealmObject) -> FitnessProfile
): FitnessProfile? {
    // An open failure propagates to the caller, because opening happens before the try and its
    // finally.
    val realm = Realm.open(configuration)
    return try {
        val realmObj = block(realm)
        realmObj?.let {
            val managedModel = realm.copyFromRealm(it)
            cast(managedModel)
        }
    } catch (ex: CancellationException) {
        throw ex
    } catch (ex: Exception) {
        // Errors from the query, the copy and cast all end here and become null, so they are only
        // visible in the log.
        Log.e("RealmExt", "getFromRealm: Error : " + ex.message)
        null
    } finally {
        realm.close()
    }
}
