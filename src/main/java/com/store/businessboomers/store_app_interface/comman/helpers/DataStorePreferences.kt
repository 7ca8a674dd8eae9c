/*
 * Keeps simple app settings in one Jetpack Preferences DataStore named storeDataSet. Every wrapper
 * instance reaches it through a Context extension property, so all instances share one file. The
 * save methods build a typed key from the name and commit the value in an edit transaction. read
 * builds a String key the same way and returns a single snapshot value.
 */
package com.store.businessboomers.store_app_interface.comman.helpers

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.doublePreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.first
import kotlin.reflect.KClass

/**
 * The preferencesDataStore delegate keeps one DataStore per process for this name, and DataStore
 * refuses two active instances on one file. That is why all access goes through this property.
 */
private val Context.storeDataStore: DataStore<Preferences> by preferencesDataStore(name = DataStorePreferences.DS_PREFERENCES_NAME)

class DataStorePreferences(val context: Context) {
    companion object {
        const val DS_PREFERENCES_NAME = "storeDataSet"
        const val SHOW_SCANNER = "show_scanner"
    }

    // The store comes from the process-wide delegate, so a new DataStorePreferences made by each
    // screen still writes to the same store.
    private var dataStore: DataStore<Preferences> = context.storeDataStore

    suspend fun saveBoolean(key: String, value: Boolean) {
        // key type follows the value's class
        val keyClass: KClass<*> = Boolean::class
        // keyClass is fixed to Boolean::class, so this when always yields
        // booleanPreferencesKey(key), which makes the unchecked cast to Key<Boolean> hold.
        val preferencesKey = when (keyClass) {
            Int::class -> intPreferencesKey(key)
            String::class -> stringPreferencesKey(key)
            Boolean::class -> booleanPreferencesKey(key)
            Float::class -> floatPreferencesKey(key)
            Long::class -> longPreferencesKey(key)
            Double::class -> doublePreferencesKey(key)
            Set::class -> throw IllegalArgumentException("Use `preferencesSetKey` to create keys for Sets.")
            else -> throw IllegalArgumentException("Type not supported: ${Boolean::class.java}")
        } as Preferences.Key<Boolean>
        // edit applies the change as one atomic read-modify-write and suspends until it is
        // persisted. A write failure propagates to the caller.
        dataStore.edit { settings ->
            settings[preferencesKey] = value
        }
    }

    suspend fun saveString(key: String, value: String) {
        // key type follows the value's class
        val keyClass: KClass<*> = String::class
        val preferencesKey = when (keyClass) {
            Int::class -> intPreferencesKey(key)
            String::class -> stringPreferencesKey(key)
            Boolean::class -> booleanPreferencesKey(key)
            Float::class -> floatPreferencesKey(key)
            Long::class -> longPreferencesKey(key)
            Double::class -> doublePreferencesKey(key)
            Set::class -> throw IllegalArgumentException("Use `preferencesSetKey` to create keys for Sets.")
            else -> throw IllegalArgumentException("Type not supported: ${String::class.java}")
        } as Preferences.Key<String>
        dataStore.edit { settings ->
            settings[preferencesKey] = value
        }
    }

    suspend fun read(key: String): String? {
        // key type follows the value's class
        val keyClass: KClass<*> = String::class
        val preferencesKey = when (keyClass) {
            Int::class -> intPreferencesKey(key)
            String::class -> stringPreferencesKey(key)
            Boolean::class -> booleanPreferencesKey(key)
            Float::class -> floatPreferencesKey(key)
            Long::class -> longPreferencesKey(key)
            Double::class -> doublePreferencesKey(key)
            Set::class -> throw IllegalArgumentException("Use `preferencesSetKey` to create keys for Sets.")
            else -> throw IllegalArgumentException("Type not supported: ${String::class.java}")
        } as Preferences.Key<String>
        // first() takes the current snapshot and stops collecting, so later changes are not
        // observed. A missing key gives null; for example, read("x") before any saveString("x",
        // ...) returns null.
        val preferences = dataStore.data.first()
        return preferences[preferencesKey]
    }


}
