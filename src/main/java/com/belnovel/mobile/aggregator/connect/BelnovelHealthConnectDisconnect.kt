package com.belnovel.mobile.aggregator.connect

/**
 * Disconnects [connect] using the default arguments of [BelnovelHealthConnect.disconnect].
 * */

internal suspend fun disconnectHealthConnect(connect: BelnovelHealthConnect) = connect.disconnect()
