package com.dormevel.app.appsflyer.enums

enum class AppsFlyerEventName(val eventName: String) {
    ADDED_TO_GOOGLE_PAY("added_to_google_pay"),
    BENEFIT_DETAILS_VIEW("benefit_details_view"),
    BENEFIT_LANDING("benefit_landing"),
    BENEFIT_SAVED("benefit_saved"),
    EVENT_DETAILS_VIEW("event_details_view"),
    INBOX_LANDING("inbox_landing"),
    JOIN_COMPLETED("join_completed"),
    LOGIN_SUCCESS("login_success"),
    MEMBER_CARD_VIEW("member_card_view"),
    MY_AARP_LANDING("my_aarp_landing"),
    NEWS_FEED_LANDING("news_feed_landing"),
    REGISTER_SUCCESS("register_success"),
    RENEW_COMPLETED("renew_completed"),
}
