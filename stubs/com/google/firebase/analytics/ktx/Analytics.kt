// Stand-in for Firebase Analytics' Kotlin extensions (com.google.firebase:firebase-analytics-ktx),
// which no registry here serves: see FirebaseAnalytics.
package com.google.firebase.analytics.ktx

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.ktx.Firebase

val Firebase.analytics: FirebaseAnalytics
    get() = FirebaseAnalytics.instance
