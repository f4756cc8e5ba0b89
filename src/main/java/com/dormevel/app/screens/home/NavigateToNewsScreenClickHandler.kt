/*
 * Click callback that asks the view model to show the news screen.
 */
package com.dormevel.app.screens.home

class NavigateToNewsScreenClickHandler(
    private val model: HomeViewModel
) : () -> Unit {
    override fun invoke() {
        model.navigateToNewsScreen()
    }
}
