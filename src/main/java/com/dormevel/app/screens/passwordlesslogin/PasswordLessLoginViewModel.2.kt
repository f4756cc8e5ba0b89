package com.dormevel.app.screens.passwordlesslogin

/**
 * Tag string kept top-level so it is usable without a view model instance.
 */
const val viewModelTag = "PasswordLessLoginViewModel"
