/*
 * Gson type token telling deserialization to produce a Long value.
 */
package com.norlenor.android.norlenor.singletones

import com.google.gson.reflect.TypeToken

class SpecialSave31Token: TypeToken<Long>()
