/*
 * Decides whether cached line data is older than 30 seconds and must be reloaded. The sport save
 * time is cached in lastLineSportSave, loaded from Prefs on first read and saved as JSON on each
 * non-null assignment.
 */
package com.norlenor.android.norlenor.const_

import com.norlenor.android.norlenor.singletones.Prefs
import com.google.gson.reflect.TypeToken

import java.util.Calendar
import kotlin.math.abs

const val LINE_SPORT_SAVE_TIME = "line_sport_save_time"

const val LINE_CHAMPS_SAVE_TIME = "line_sport_save_time"

var lastLineSportSave : Long? = null
    get() {
        if (field == null){
            field = Prefs.load(LINE_SPORT_SAVE_TIME, Long::class.java) ?: 0L
        }
        return field
    }
    set(value) {
        field = value
        value?.let {
            Prefs.edit().putString(LINE_SPORT_SAVE_TIME, Prefs.gson.toJson(value, object : TypeToken<Long>() {}.type)).apply()
        }
    }

const val LineSportsLifeTime = 30 * Const.MILLIS_IN_SECONDS

const val LineChampsLifeTime = 30 * Const.MILLIS_IN_SECONDS

fun isNeedLoadNewLineSportData() : Boolean{
    // abs makes a future save time count too, and a missing time reads as 0, so the data counts as
    // stale.
    return (abs((Calendar.getInstance().timeInMillis) - (lastLineSportSave ?: 0L)) > LineSportsLifeTime)
}

fun isNeedLoadNewLineChampsData(lastLineChampsSave: Long) : Boolean{
    return (abs((Calendar.getInstance().timeInMillis) - (lastLineChampsSave)) > LineChampsLifeTime)
}
