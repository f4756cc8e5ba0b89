package com.dormevel.app.screens.publications.search

/**
 * Top-level and public, so it is shared across this package. A second top-level TAG in the package
 * would clash.
 */
const val TAG = "PublicationsSearchViewModel"
