package com.dormevel.app.screens.events.search

// Item selector that always yields no value
@Suppress("unused")
val DefaultItemKey: (Any?) -> Any? = { _ -> null }
