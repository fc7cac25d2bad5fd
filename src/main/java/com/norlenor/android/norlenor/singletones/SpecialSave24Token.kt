/*
 * Gson type token telling deserialization to build a UserCredentials object.
 */
package com.norlenor.android.norlenor.singletones

import com.google.gson.reflect.TypeToken

class SpecialSave24Token: TypeToken<UserCredentials>()
