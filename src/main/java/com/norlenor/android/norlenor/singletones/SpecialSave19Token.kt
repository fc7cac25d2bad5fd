/*
 * Gson type token telling deserialization to produce a Boolean value.
 */
package com.norlenor.android.norlenor.singletones

import com.google.gson.reflect.TypeToken

class SpecialSave19Token: TypeToken<Boolean>()
