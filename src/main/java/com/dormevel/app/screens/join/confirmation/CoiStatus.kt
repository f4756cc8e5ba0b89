/*
 * Maps a raw status string to its constant by exact match. Any string that matches none of the
 * five lettered values falls through to NONE.
 */
package com.dormevel.app.screens.join.confirmation

enum class CoiStatus(val status: String) {
    P("P"),
    Q("Q"),
    C("C"),
    N("N"),
    O("O"),
    NONE("");

    companion object {
        fun getStatus(status: String): CoiStatus {
            return when (status) {
                P.status -> P
                Q.status -> Q
                C.status -> C
                N.status -> N
                O.status -> O
                else -> NONE
            }
        }
    }
}
