/*
 * Built from an order, an optional name, BlocksEvent values keyed by string, and an event id.
 */
package com.norlenor.android.norlenor.network.response

class DataFromEventWithEventId(
    order: String,
    name: String? = null,
    data: MutableMap<String, BlocksEvent>,
    idEvent: String
) {

}
