/*
 * Gson type token telling deserialization to build an UpdateInfo object.
 */
package com.norlenor.android.norlenor.singletones

import com.norlenor.android.norlenor.network.response.UpdateInfo
import com.google.gson.reflect.TypeToken

class SpecialSave11Token: TypeToken<UpdateInfo>()
