package com.dormevel.app.data.account.dao

import android.util.Log
import com.dormevel.app.data.events.model.EventsCategories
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
suspend fun getEventsCategoriesFromRealm(
    configuration: RealmConfiguration,
    block: suspend (realm: Realm) -> RealmObject?,
    cast: (RealmObject) -> EventsCategories
): EventsCategories? {
    // Opening sits outside the try, so an open failure propagates rather than yielding null, and
    // the finally never runs for it.
    val realm = Realm.open(configuration)
    return try {
        val realmObj = block(realm)
        realmObj?.let {
            // Copying detaches the object from the Realm; the model must not be read from a live
            // object after the close below.
            val managedModel = realm.copyFromRealm(it)
            cast(managedModel)
        }
    } catch (ex: CancellationException) {
        throw ex
    } catch (ex: Exception) {
        Log.e("RealmExt", "getFromRealm: Error : " + ex.message)
        null
    } finally {
        realm.close()
    }
}
