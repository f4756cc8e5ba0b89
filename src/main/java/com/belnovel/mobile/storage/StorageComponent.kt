/*
 * Hands out a StorageManager through a single accessor for library-group code.
 */
package com.belnovel.mobile.storage

import androidx.annotation.RestrictTo

/**
 * Component providing SDK storage.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
interface StorageComponent {
    fun getStorageManager(): StorageManager
}
