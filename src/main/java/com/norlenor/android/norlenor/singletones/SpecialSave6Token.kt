/*
 * Gson type token telling deserialization to build an OkHttp Cookie object.
 */
package com.norlenor.android.norlenor.singletones

import com.google.gson.reflect.TypeToken
import okhttp3.Cookie

class SpecialSave6Token: TypeToken<Cookie>()
