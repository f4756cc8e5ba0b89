/*
 * Sealed reload event whose only case, ProcessDeath, is one shared object.
 */
package com.dormevel.app.common.ui

sealed class ReloadEvent {

    object ProcessDeath : ReloadEvent()

}
