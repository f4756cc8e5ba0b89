/*
 * A sealed set of three singleton publication kinds: magazine, bulletin and none.
 */
package com.dormevel.app.screens.publications

sealed class PublicationType {
    data object MAGAZINE : PublicationType()
    data object BULLETIN : PublicationType()
    data object NONE : PublicationType()
}
