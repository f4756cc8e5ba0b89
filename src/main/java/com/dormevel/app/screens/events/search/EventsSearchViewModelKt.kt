package com.dormevel.app.screens.events.search

/**
 * name of the class.
 */
const val CLASS_NAME = "EventsSearchViewModel"
