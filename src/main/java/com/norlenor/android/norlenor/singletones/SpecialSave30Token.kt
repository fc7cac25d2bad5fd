/*
 * Gson type token telling deserialization to build a SettingsInfo object.
 */
package com.norlenor.android.norlenor.singletones

import com.norlenor.android.norlenor.network.response.SettingsInfo
import com.google.gson.reflect.TypeToken

class SpecialSave30Token: TypeToken<SettingsInfo>()
