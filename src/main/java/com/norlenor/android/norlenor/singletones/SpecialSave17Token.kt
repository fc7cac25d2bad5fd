/*
 * Gson type token keeping ArrayList<Double> so the element type survives deserialization.
 */
package com.norlenor.android.norlenor.singletones

import com.google.gson.reflect.TypeToken

import java.util.ArrayList

class SpecialSave17Token: TypeToken<ArrayList<Double>>()
