package com.dormevel.app.common.core.realm

import io.realm.kotlin.types.RealmObject
import kotlin.reflect.KClass

/**
 * An interface that provides a list of child objects that should be deleted whenever
 * the parent object is deleted.
 */
interface CascadingDelete {
    /**
     * Returns model types, not objects; an empty list cascades nothing.
     */
    fun deleteChildObjects(): List<KClass<out RealmObject>>
}
