/*
 * Carries two nullable ints and a non-null, string-keyed blocks map whose inner values stay raw
 * JsonElement.
 */
package com.norlenor.android.norlenor.network.response

import androidx.collection.ArrayMap
import com.google.gson.JsonElement

class BlocksEvent (
    val order: Int?,
    val blocks: ArrayMap<String, HashMap<String, JsonElement>>,
    val curr_gives: Int?
)
