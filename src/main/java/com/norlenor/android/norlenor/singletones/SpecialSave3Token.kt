/*
 * Gson type token telling deserialization to produce a String value.
 */
package com.norlenor.android.norlenor.singletones

import com.google.gson.reflect.TypeToken

class SpecialSave3Token: TypeToken<String>()
