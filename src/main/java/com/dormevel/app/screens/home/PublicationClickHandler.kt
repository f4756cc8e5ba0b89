/*
 * Handles a publication click with the same signature as execute. It wraps the URL and type in a
 * PublicationExecuteAction and hands that to the view model's executeIfInternetAvailable.
 */
package com.dormevel.app.screens.home

class PublicationClickHandler(
    private val model: HomeViewModel,
    private val execute: (String, String) -> Unit
) : (String, String) -> Unit {
    override fun invoke(publicationUrl: String, publicationType: String) {
        model.executeIfInternetAvailable(
            PublicationExecuteAction(
                execute,
                publicationUrl,
                publicationType
            )
        )
    }
}
