/*
 * Reads a JSON string argument from the fragment's Bundle and decodes it to T, throwing if the
 * arguments or the key are missing.
 */
package com.tortavan.modules.features.impl.navigation.andorid

import androidx.fragment.app.Fragment
import kotlinx.serialization.json.Json

internal inline fun <reified T> Fragment.getKotlinxSerializableArgument(
    argumentKey: String
): T {
    val json = requireArguments().getString(argumentKey)!!
    return Json.decodeFromString<T>(string = json)
}
