/*
 * Supplies the Gson Type for Boolean, used when serializing flag values to JSON.
 */
package com.norlenor.android.norlenor.featureflags

import com.google.gson.reflect.TypeToken

internal class BooleanTypeToken : TypeToken<Boolean>()
