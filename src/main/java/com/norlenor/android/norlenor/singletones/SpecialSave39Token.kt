/*
 * Gson type token keeping HashMap<String, Boolean> so the value type survives deserialization.
 */
package com.norlenor.android.norlenor.singletones

import com.google.gson.reflect.TypeToken

import java.util.HashMap

class SpecialSave39Token: TypeToken<HashMap<String, Boolean>>()
