/*
 * Holds a top-level log tag, compiled into class EventDetailsUseCaseKt.
 */
@file:JvmName("EventDetailsUseCaseKt")

package com.dormevel.app.screens.eventdetails.usecase

const val TAG = "EventDetailsUseCase"
