/*
 * Contract for a socket request: its query variables, an optional extra value, and a default
 * method that joins variables into a query string.
 */
package com.norlenor.android.norlenor.ui.socket

interface ISocketRequestBuilder {
    val requestVariables: ArrayList<Pair<String, String>>

    var data: Any?

    fun buildRequest(requestVariables: ArrayList<Pair<String, String>>): String {
        // Turns [(id, live), (csn, x)] into ?id=live&csn=x& and then trims the trailing ampersand,
        // giving ?id=live&csn=x; an empty list yields just ?.
        val requestBuilderStr = StringBuilder()
        requestBuilderStr.append("?")
        requestVariables.forEach {
            requestBuilderStr.append("${it.first}=${it.second}&")
        }
        return requestBuilderStr.toString().trim('&')
    }
}
