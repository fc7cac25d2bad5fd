/*
 * Gson type token keeping HashMap<String, List<String>> so nested generics survive
 * deserialization.
 */
package com.norlenor.android.norlenor.singletones

import com.google.gson.reflect.TypeToken

import java.util.HashMap

class SpecialSave38Token: TypeToken<HashMap<String, List<String>>>()
