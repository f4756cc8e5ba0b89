#!/usr/bin/env bash
# Dev-time only: regenerate the flat AAR closure for android-libs/pom.xml (paste deps.xml into it).
cd "$(dirname "$0")/.."
python3 tools/android-closure.py \
  androidx.compose.ui:ui-android:1.9.4 androidx.compose.ui:ui-text-android:1.9.4 androidx.compose.ui:ui-tooling-preview-android:1.9.4 \
  androidx.compose.foundation:foundation-android:1.9.4 androidx.compose.foundation:foundation-layout-android:1.9.4 \
  androidx.compose.animation:animation-android:1.9.4 androidx.compose.runtime:runtime-android:1.9.4 androidx.compose.runtime:runtime-saveable-android:1.9.4 \
  androidx.compose.material3:material3-android:1.4.0 androidx.compose.material:material-icons-core-android:1.7.8 \
  androidx.activity:activity-compose:1.12.0 androidx.navigationevent:navigationevent-compose-android:1.0.0 \
  androidx.savedstate:savedstate-compose-android:1.4.0 \
  androidx.lifecycle:lifecycle-runtime-compose-android:2.10.0 androidx.lifecycle:lifecycle-viewmodel-compose-android:2.10.0 androidx.lifecycle:lifecycle-process:2.10.0 \
  androidx.navigation:navigation-compose-android:2.9.8 androidx.navigation:navigation-fragment:2.9.8 \
  androidx.hilt:hilt-navigation-compose:1.3.0 androidx.hilt:hilt-work:1.3.0 \
  androidx.paging:paging-runtime:3.5.0 androidx.paging:paging-compose-android:3.5.0 androidx.work:work-runtime:2.10.3 \
  androidx.datastore:datastore-preferences-android:1.1.7 androidx.health.connect:connect-client:1.1.0 \
  androidx.media3:media3-exoplayer:1.9.1 androidx.media3:media3-exoplayer-hls:1.9.1 androidx.media3:media3-extractor:1.9.1 \
  androidx.security:security-crypto:1.1.0 androidx.privacysandbox.ads:ads-adservices-java:1.0.0-beta05 \
  androidx.window:window:1.5.1 androidx.webkit:webkit:1.15.0 androidx.biometric:biometric:1.1.0 androidx.browser:browser:1.9.0 \
  androidx.appcompat:appcompat:1.7.1 androidx.constraintlayout:constraintlayout:2.2.1 androidx.recyclerview:recyclerview:1.4.0 \
  androidx.swiperefreshlayout:swiperefreshlayout:1.1.0 androidx.viewpager:viewpager:1.1.0 androidx.viewpager2:viewpager2:1.1.0 \
  androidx.cardview:cardview:1.0.0 androidx.coordinatorlayout:coordinatorlayout:1.3.0 androidx.localbroadcastmanager:localbroadcastmanager:1.1.0 \
  androidx.multidex:multidex:2.0.1 androidx.startup:startup-runtime:1.2.0 androidx.core:core-ktx:1.17.0 androidx.fragment:fragment-ktx:1.8.9 \
  androidx.annotation:annotation-jvm:1.9.1 androidx.databinding:viewbinding:8.13.0 \
  com.google.android.material:material:1.13.0 com.google.android.flexbox:flexbox:3.0.0 \
  com.google.android.gms:play-services-base:18.7.2 com.google.android.gms:play-services-basement:18.7.1 com.google.android.gms:play-services-tasks:18.3.2 \
  com.google.android.gms:play-services-auth:21.4.0 com.google.android.gms:play-services-ads-identifier:18.0.1 \
  com.google.android.gms:play-services-location:21.3.0 com.google.android.gms:play-services-maps:19.2.0 \
  com.google.maps.android:maps-compose:6.4.1 com.google.android.libraries.places:places:6.0.2 com.google.android.play:core:1.9.0 \
  com.google.firebase:firebase-crashlytics:19.3.0 com.google.firebase:firebase-messaging:24.0.1 com.google.firebase:firebase-iid:21.1.0 \
  com.google.firebase:firebase-datatransport:19.0.0 com.google.firebase:firebase-components:18.0.0 \
  com.google.android.datatransport:transport-runtime:3.3.0 com.google.ads.interactivemedia.v3:interactivemedia:3.40.0 \
  com.android.billingclient:billing-ktx:7.1.1 com.android.volley:volley:1.2.1 \
  com.google.dagger:hilt-android:2.57.2 \
  io.realm:realm-annotations:10.19.0 com.braze:android-sdk-ui:33.1.0 com.braze:android-sdk-base:33.1.0 \
  com.appsflyer:af-android-sdk:6.13.0 com.android.installreferrer:installreferrer:2.2 com.okta.android:okta-oidc-android:1.3.4 \
  com.amazonaws:aws-android-sdk-core:2.81.1 com.braintreepayments.api:braintree:2.22.0 com.github.bumptech.glide:glide:4.16.0 \
  com.airbnb.android:lottie-compose:6.6.7 io.coil-kt.coil3:coil-compose-android:3.3.0 io.coil-kt.coil3:coil-gif:3.3.0 \
  io.coil-kt:coil-compose:2.7.0 com.auth0.android:jwtdecode:2.0.2 io.card:android-sdk:5.5.1 com.flurry.android:analytics:13.1.0 \
  > closure.txt
grep -v -- '<!--' closure.txt | grep -v 'org.jetbrains.kotlin</groupId>' > deps.xml
