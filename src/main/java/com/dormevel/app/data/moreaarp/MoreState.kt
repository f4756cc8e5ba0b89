/*
 * Five singleton states. Because the class is sealed, a when over them can be exhaustive.
 */
package com.dormevel.app.data.moreaarp

sealed class MoreState {
    object ShowProgressBar : MoreState()
    object None : MoreState()
    object NetworkError : MoreState()
    object GenericError : MoreState()
    object MoreResults: MoreState()

}
