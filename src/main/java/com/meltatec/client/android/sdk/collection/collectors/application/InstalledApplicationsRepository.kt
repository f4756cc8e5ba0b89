/*
 * Holds application metadata in memory for callers to replace, read or empty.
 */
package com.meltatec.client.android.sdk.collection.collectors.application

class InstalledApplicationsRepository {
    private var applications: MutableList<ApplicationMetadata> = ArrayList()

    fun clear() {
        applications.clear()
    }

    fun set(applications: MutableList<ApplicationMetadata>) {
        // Stores the caller's list itself, so clear() also empties that list.
        this.applications = applications
    }

    fun getAll(): MutableList<ApplicationMetadata> = applications
}
