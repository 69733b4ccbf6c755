// Stand-in for Firebase's Kotlin entry point (com.google.firebase:firebase-common-ktx), which no
// registry here serves; Remote Config and Analytics hang their stand-ins on it.
package com.google.firebase.ktx

object Firebase
