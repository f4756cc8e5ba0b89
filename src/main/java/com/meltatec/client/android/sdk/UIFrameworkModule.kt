/*
 * Maps each UI framework to the fully qualified name of its feature class; unlike FeatureModule,
 * every path here is non-null.
 */
package com.meltatec.client.android.sdk

internal enum class UIFrameworkModule(val path: String) {
    JetpackCompose("com.meltatec.client.android.sdk.uiFrameworks.jetpackcompose.JetpackComposeFeature"),
    Flutter("com.meltatec.client.android.sdk.uiFrameworks.flutter.FlutterFeature"),
    Maui("com.meltatec.client.android.sdk.uiFrameworks.maui.MauiFeature"),
    React("com.meltatec.client.android.sdk.uiFrameworks.react.ReactFeature"),
}
