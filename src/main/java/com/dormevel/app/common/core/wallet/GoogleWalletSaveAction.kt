package com.dormevel.app.common.core.wallet

/**
 * Outcomes of a Wallet save; onActivityResult maps OK, cancelled and all other result codes to
 * these.
 */
sealed class GoogleWalletSaveAction {
    data object Saved : GoogleWalletSaveAction()
    data object Cancelled : GoogleWalletSaveAction()
    data object Error : GoogleWalletSaveAction()
}
