package com.norlenor.android.norlenor.network.response

/**
 * The app's responses share the error fields ("error" kept as a JsonElement, "msg") of the network
 * module's ErrorDataResponse, so either checker takes them.
 */
abstract class ErrorDataResponse : com.tortavan.modules.celebrity.networkapi.data.ErrorDataResponse()
