package com.norlenor.android.norlenor.network.response

/**
 * The app's responses carry the same error and msg fields as the network module's
 * ErrorDataResponse (error kept as a JsonElement, so it can hold an object, array or primitive),
 * and are checked by the same error checkers.
 */
abstract class ErrorDataResponse : com.tortavan.modules.celebrity.networkapi.data.ErrorDataResponse()
