/*
 * Gson type token telling deserialization to produce an Int value.
 */
package com.norlenor.android.norlenor.singletones

import com.google.gson.reflect.TypeToken

class SaveFirebaseEventToken: TypeToken<Int>()
