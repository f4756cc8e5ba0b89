/*
 * Screen size and horizontal and vertical density that a subclass reports through
 * DisplayCollectorEx.
 */
package com.meltatec.client.android.sdk.contract.externalCollectors.onDemandCollectors.display

data class DisplayModelEx(val width: Int,
                          val height: Int,
                          val xdpi: Float,
                          val ydpi: Float
                          ) {
}
