package com.dormevel.app.fragment.userentry.membership

/**
 * What the member buys: a first membership or a renewal.
 */
enum class PurchaseType {
    Join,
    Renew
}
