/*
 * Stores a kotlinx-serializable value in a Bundle as a JSON string under the given key and returns
 * that same Bundle.
 */
package com.tortavan.modules.features.impl.navigation.andorid

import android.os.Bundle
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

internal inline fun <reified T : Any> Bundle.putKotlinxSerializableArguments(
    argumentKey: String,
    argumentValue: T,
): Bundle = apply {
    putString(argumentKey, Json.encodeToString(argumentValue))
}
