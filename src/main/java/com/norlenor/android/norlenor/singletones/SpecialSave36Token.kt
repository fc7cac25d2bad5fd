/*
 * Gson type token that keeps Set<String> so deserialization restores the generic type.
 */
package com.norlenor.android.norlenor.singletones

import com.google.gson.reflect.TypeToken

class SpecialSave36Token: TypeToken<Set<String>>()
