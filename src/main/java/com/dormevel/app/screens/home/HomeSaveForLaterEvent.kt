package com.dormevel.app.screens.home

sealed class HomeSaveForLaterEvent {
    data object SaveSuccess : HomeSaveForLaterEvent()
    data object UnSaveSuccess : HomeSaveForLaterEvent()
}
