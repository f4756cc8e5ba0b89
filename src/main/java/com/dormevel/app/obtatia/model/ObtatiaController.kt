/*
 * Defines a two-call contract that implementers fill: one call starts, the other finishes.
 */
package com.dormevel.app.obtatia.model

interface ObtatiaController {
    fun startObtatia()
    fun finishObtatia()
}
