package com.dormevel.app.data.account.dao

import android.util.Log
import com.dormevel.app.data.account.dto.MembershipTerms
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
suspend fun getJoinOrRenewMembershipTermsFromRealm(
    configuration: RealmConfiguration,
    block: suspend (realm: Realm) -> RealmObject?,
    cast: (RealmObject) -> MembershipTerms
): MembershipTerms? {
    // Failures while opening are not caught here; they reach the caller instead of producing null.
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
        Log.e("RealmExt", "getFromRealm: Error : " + ex.message)
        null
    } finally {
        // Runs on success, on null and on caught errors, so the Realm never stays open once
        // opened.
        realm.close()
    }
}
