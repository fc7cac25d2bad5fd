/*
 * Keeps app settings in the default SharedPreferences, storing objects as JSON strings through one
 * shared Gson instance. init must run first, because settings and editor are lateinit and any
 * other member would otherwise throw. Every write goes through the single editor created in init
 * and is flushed with apply, so it is written asynchronously. The reified save records the full
 * generic type, so the Type-based load can restore it.
 */
package com.norlenor.android.norlenor.singletones

import android.content.Context
import android.content.SharedPreferences
import android.net.Uri

import androidx.preference.PreferenceManager

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type

import kotlin.jvm.JvmStatic

object Prefs {

    val gson = Gson()

    private lateinit var settings: SharedPreferences
    
    private lateinit var editor : SharedPreferences.Editor

    const val IS_ENABLED_SOUND = "IS_ENABLED_SOUND"
    const val EXTRA_LAST_MINIMAL_VERSION = "LAST_MINIMAL_VERSION"
    const val EXTRA_LAST_ACTUAL_VERSION = "LAST_ACTUAL_VERSION"
    const val EXTRA_ACCESS_TOKEN = "token"
    const val EXTRA_ACCESS_TOKEN_EXPIRE = "expire"
    const val EXTRA_ACCESS_TOKEN_EXPIRE_DATE = "expire_date"
    const val EXTRA_LAST_UPDATE_INFO = "EXTRA_LAST_UPDATE_INFO"
    const val IMAGE_CACHE_DATE_LAST_CHECK = "IMAGE_CACHE_DATE_LAST_CHECK"
    const val EXTRA_BASE_URL_HOST = "base_url_host"
    const val EXTRA_PROMO_CODE = "EXTRA_PROMO_CODE"
    const val EXTRA_PROMO_CODE_REGISTRATION = "EXTRA_PROMO_CODE_REGISTRATION"
    const val EXTRA_UID = "uid"
    const val EXTRA_PUSH_TOKEN = "push_token"
    const val ANALYTICS_USER_ID = "user_id"
    const val EXTRA_SETTINGS = "EXTRA_SETTINGS"
    const val EXTRA_RECENT_REQUESTS = "RECENT_REQUESTS"
    const val EXTRA_COOKIE = "EXTRA_COOKIE"
    const val EXTRA_FAVOURITES_TEMPLATES = "EXTRA_FAVOURITES_TEMPLATES_V2"
    const val EXTRA_LOG_LAST_DATE_CHECKED = "LOG_LAST_DATE_CHECKED"
    const val EXTRA_LAST_ACTUAL_TRANSLATE_TS = "EXTRA_LAST_ACTUAL_TRANSLATE_TS"
    const val PLAYER_AUDIO_STATUS = "PLAYER_AUDIO_STATUS"
    const val LAST_TIME_OF_USER_ACTIVITY = "LAST_TIME_OF_USER_ACTIVITY"
    const val WAS_AUTHORIZED = "WAS_AUTHORIZED"
    const val EXTRA_VIP_BET_PUSH_ADVICE_SHOWN = "EXTRA_VIP_BET_PUSH_ADVICE_SHOWN"
    const val EXTRA_VIP_BET_INFO_SHOWN = "EXTRA_VIP_BET_INFO_SHOWN"

    const val EXTRA_REGISTRATION_STEPS_INFO = "EXTRA_REGISTRATION_STEPS_INFO"
    const val REGISTRATION_USER_WAS_SHOW_STEP_7 = "REGISTRATION_USER_WAS_SHOW_STEP_7"

    const val LIVE_HELP_DATA = "LIVE_HELP_DATA"

    /**
     * Takes the application context, so a passed Activity is not kept alive. Calling init again
     * replaces both the preferences and the editor.
     */
    fun init(context: Context) {
        settings = PreferenceManager.getDefaultSharedPreferences(context.applicationContext)
        editor = settings.edit()
    }

    @JvmStatic
    fun get(): SharedPreferences {
        return settings
    }

    @JvmStatic
    fun edit(): SharedPreferences.Editor {
        return editor
    }

    @JvmStatic
    fun clean(){
        editor.clear()
            .apply()
    }

    @JvmStatic
    inline fun <reified T> save(key: String, model: T) {
        // The anonymous TypeToken subclass keeps T's generic arguments, so a List<Foo> is
        // serialized with its element type known.
        val type = object: TypeToken<T>() {}.type
        edit().run {
            putString(key, gson.toJson(model, type))
            apply()
        }
    }

    /**
     * The counterpart of the reified save: reads the value back with its full generic type.
     */
    inline fun <reified T> load(key: String): T? = load(key, object : TypeToken<T>() {}.type)

    @JvmStatic
    fun <T> load(key: String, klass: Class<T>) : T? {
        val str = get().getString(key, null) ?: return null
        return gson.fromJson(str, klass)
    }

    @JvmStatic
    fun saveUri(key: String, model: Uri) {
        edit().run {
            putString(key, model.toString())
            apply()
        }
    }

    @JvmStatic
    fun loadUri(key: String): Uri? {
        val str = get().getString(key, null) ?: return null
        return Uri.parse(str)
    }

    @JvmStatic
    fun <T> load(key: String, type: Type?): T? {
        val str = get().getString(key, null) ?: return null
        return gson.fromJson(str, type)
    }

    @JvmStatic
    fun remove(vararg keys: String) {
        keys.forEach{
            editor.remove(it)
        }
        editor.apply()
    }

}
