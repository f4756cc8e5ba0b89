/*
 * Realm read and write helpers that open a fresh Realm on the IO dispatcher for each call and
 * close it afterwards. The read helper copies its result out of the Realm before closing it. The
 * save helper replaces every stored object of one type.
 */
package com.dormevel.app.common.core.realm.ext

import android.util.Log
import com.dormevel.app.common.core.realm.CascadingDelete
import io.realm.kotlin.Realm
import io.realm.kotlin.RealmConfiguration
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import kotlinx.coroutines.Dispatchers
import kotlin.reflect.KClass
import kotlinx.coroutines.withContext

const val TAG = "RealmExt"

/**
 * Yields null when no object of type T is stored.
 */
inline fun <reified T : RealmObject> Realm.findFirst(): T? {
    return this.query(T::class).first().find()
}

suspend inline fun <T : RealmObject, reified R> getFromRealm(
    config: RealmConfiguration,
    crossinline query: suspend Realm.() -> T?,
    crossinline convert: (T) -> R
): R? = withContext(Dispatchers.IO) {
    val realmInstance = Realm.open(config)
    try {
        val result = query(realmInstance)
        result?.let {
            // The copy is taken before the finally block closes the Realm, so convert receives an
            // unmanaged object that stays readable after close.
            return@withContext convert(realmInstance.copyFromRealm(it))
        }
    } catch (e: Exception) {
        Log.e(TAG, "getFromRealm: Error : ${e.message}")
        // A thrown query or convert is logged and returns null, just like a query that finds
        // nothing.
        return@withContext null
    } finally {
        realmInstance.close()
    }
    return@withContext null
}

suspend inline fun <reified T : RealmObject> saveToRealm(obj: T, config: RealmConfiguration) {
    Log.d(TAG, "Started SaveToRealm: ${T::class.simpleName}")
    withContext(Dispatchers.IO) {
        val realmInstance = Realm.open(config)
        try {
            // Replaces every stored object of type T, removing cascading children first
            realmInstance.write {
                val existingData = query(T::class).find()
                existingData.forEach {
                    // Each child type is queried as a whole, so every object of that type is
                    // deleted, not only the children of this parent.
                    if (it is CascadingDelete) {
                        it.deleteChildObjects()
                            .forEach { childFactory -> delete(query(childFactory).find()) }
                    }
                }
                // Children, parents and the new object all change in one write transaction, so an
                // exception discards the whole replacement.
                delete(existingData)
                copyToRealm(obj)
                Log.d(TAG, "Successfully SaveToRealm: " + T::class.simpleName)
            }
        } catch (e: Exception) {
            // The error is only logged, so the caller sees no exception.
            Log.e(
                TAG,
                "Error in saving to SaveToRealm: Class: ${T::class.simpleName} ${e.message} ${e.printStackTrace()}"
            )
        } finally {
            realmInstance.close()
        }
    }
}

/**
 * Saves this object in place of every stored object of its type, as [saveToRealm] does.
 */
suspend inline fun <reified T : RealmObject> T.saveToRealm(type: KClass<T>, config: RealmConfiguration) =
    saveToRealm(this, config)

/**
 * A null list gives an empty RealmList; otherwise the elements are added in their original order.
 */
fun <T> List<T>?.toRealmList(): RealmList<T> = realmListOf<T>().apply { this@toRealmList?.let { addAll(it) } }
