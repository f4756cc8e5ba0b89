/*
 * Binds a publication URL and type so the execute callback can later run with no arguments.
 */
package com.dormevel.app.screens.home

class PublicationExecuteAction(
    private val execute: (String, String) -> Unit,
    private val publicationUrl: String,
    private val pubType: String
) : () -> Unit {
    override fun invoke() {
        execute(publicationUrl, pubType)
    }
}
