// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config), which no registry here
// serves. Values come from the defaults that the app sets; there is no server, so a fetch fails as
// it would offline and the defaults stay active.
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.io.IOException

class FirebaseRemoteConfig private constructor() {
    private var defaults: Map<String, String> = emptyMap()

    fun setDefaultsAsync(defaults: Map<String, Any>): Task<Void> {
        this.defaults = defaults.mapValues { it.value.toString() }
        return Tasks.forResult(null)
    }

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void> = Tasks.forResult(null)

    fun fetchAndActivate(): Task<Boolean> = Tasks.forException(IOException("No Remote Config server here"))

    /**
     * Only "true", in any case, counts as true here; Firebase also takes 1, t, yes, y and on.
     */
    fun getBoolean(key: String): Boolean = defaults[key].toBoolean()

    fun getLong(key: String): Long = defaults[key]?.toLongOrNull() ?: 0L

    fun getString(key: String): String = defaults[key] ?: ""

    fun getValue(key: String): FirebaseRemoteConfigValue =
        Value(if (key in defaults) VALUE_SOURCE_DEFAULT else VALUE_SOURCE_STATIC)

    private class Value(override val source: Int) : FirebaseRemoteConfigValue

    companion object {
        const val VALUE_SOURCE_STATIC = 0
        const val VALUE_SOURCE_DEFAULT = 1
        const val VALUE_SOURCE_REMOTE = 2
        private val instance = FirebaseRemoteConfig()

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = instance
    }
}

interface FirebaseRemoteConfigValue {
    /** VALUE_SOURCE_STATIC (no value), VALUE_SOURCE_DEFAULT or VALUE_SOURCE_REMOTE. */
    val source: Int
}

class FirebaseRemoteConfigSettings(val minimumFetchIntervalInSeconds: Long) {
    class Builder {
        var minimumFetchIntervalInSeconds: Long = 43200

        fun build() = FirebaseRemoteConfigSettings(minimumFetchIntervalInSeconds)
    }
}
