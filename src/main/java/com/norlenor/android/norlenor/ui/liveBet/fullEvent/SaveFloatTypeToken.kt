/*
 * Captures the Float type for Gson through an anonymous-style TypeToken subclass for reflective
 * use.
 */
package com.norlenor.android.norlenor.ui.liveBet.fullEvent

import com.google.gson.reflect.TypeToken

internal class SaveFloatTypeToken : TypeToken<Float>()
