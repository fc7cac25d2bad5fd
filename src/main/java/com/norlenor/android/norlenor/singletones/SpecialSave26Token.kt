/*
 * Gson type token telling deserialization to build a UserInfo object.
 */
package com.norlenor.android.norlenor.singletones

import com.norlenor.android.norlenor.network.response.UserInfo
import com.google.gson.reflect.TypeToken

class SpecialSave26Token: TypeToken<UserInfo>()
