/*
 * Gson type token telling deserialization to produce a Double value.
 */
package com.norlenor.android.norlenor.singletones

import com.google.gson.reflect.TypeToken

class SpecialSave4Token: TypeToken<Double>()
