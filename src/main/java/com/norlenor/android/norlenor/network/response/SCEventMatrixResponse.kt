/*
 * Holds two lists of raw JSON arrays, ext and main, left unparsed.
 */
package com.norlenor.android.norlenor.network.response

import com.google.gson.JsonArray

class SCEventMatrixResponse(
    var ext: List<JsonArray>?,
    var main: List<JsonArray>?
)
