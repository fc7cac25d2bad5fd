/*
 * Helpers that classify a V2 error response and test whether a JSON element is an object holding
 * an euid key.
 */
@file:JvmName("ErrorDataResponseKt")

package com.tortavan.modules.celebrity.networkapi.data

import com.google.gson.JsonElement
import com.google.gson.JsonObject

fun ErrorDataResponseV2.checkHasAnyTypeOfError(): ErrorMessageV2Types =
    when {
        // The errors field is checked before error, so a response carrying both is classed as
        // multiple.
        errorsData != null -> {
            MultipleErrorMessageV2Type
        }
        error != null -> {
            SingleErrorMessageV2Type
        }
        else -> {
            HasNoErrorsMessageV2Type
        }
    }

fun JsonElement.isSingleErrorResponseV2(): Boolean =
    try {
        (this as? JsonObject)?.has("euid") ?: false
    } catch (ignore: Throwable) {
        false
    }
