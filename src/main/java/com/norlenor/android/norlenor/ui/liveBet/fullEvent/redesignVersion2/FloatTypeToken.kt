/*
 * Gson TypeToken subclass that carries the Float type at runtime.
 */
package com.norlenor.android.norlenor.ui.liveBet.fullEvent.redesignVersion2

import com.google.gson.reflect.TypeToken

class FloatTypeToken : TypeToken<Float>()
