/*
 * Activity types whose strings serve as csid map keys and prefixes.
 */
package com.dormevel.app.common.core.meltatec

enum class MeltaTecActivityType(val activityType: String) {
    GENERIC("now"), LOGIN("login"), REGISTRATION("reg"), JOIN("join"), RENEW("renew"),
}
