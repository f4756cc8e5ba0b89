/*
 * Names the two kinds of action button offered on event details.
 */
package com.dormevel.app.screens.events

enum class EventDetailsButtonType {
    ATTEND_THIS_EVENT, REGISTER_FOR_EVENT
}
