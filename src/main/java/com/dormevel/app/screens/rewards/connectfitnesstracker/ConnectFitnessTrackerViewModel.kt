package com.dormevel.app.screens.rewards.connectfitnesstracker

/**
 * File-level log tag; private, so only code in this file can use it.
 */
private val TAG = "ConnectFitnessTrackerViewModel"
