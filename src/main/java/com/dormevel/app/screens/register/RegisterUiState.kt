/*
 * Groups the registration form's entered values, a loading flag and message strings for individual
 * fields and overall outcomes into one data class.
 */
package com.dormevel.app.screens.register

/**
 * Every property is a var with a default of null or false, so RegisterUiState() gives an empty,
 * idle form state.
 */
data class RegisterUiState(
    var firstName: String? = null,
    var lastName: String? = null,
    var dateOfBirth: String? = null,
    var postalCode: String? = null,
    var email: String? = null,
    var password: String? = null,
    var isLoading: Boolean = false,
    var firstNameErrorMsg: String? = null,
    var firstNameErrorStatement: String? = null,
    var lastNameErrorMsg: String? = null,
    var lastNameErrorStatement: String? = null,
    var postalCodeErrorMsg: String? = null,
    var postalCodeErrorStatement: String? = null,
    var emailErrorMsg: String? = null,
    var emailErrorStatement: String? = null,
    var passwordErrorMsg: String? = null,
    var passwordErrorStatement: String? = null,
    var dateOfBirthErrorMsg: String? = null,
    var registerErrorMsg: String? = null,
    var passwordConfirmationMsg: String? = null,
    var emailFailureMsg: String? = null,
)
