/*
 * Flattens a StatusPaypassResponse message into one string, exposed to Java as StatusResponseKt.
 */
@file:JvmName("StatusResponseKt")

package com.norlenor.android.norlenor.network.response

fun StatusPaypassResponse.getMessage(): String {
    val sb = StringBuilder()
    if (msg != null) {
        // Array items each get a trailing space, so ["a","b"] gives "a b ". A null or object msg
        // gives "".
        if (msg.isJsonArray) {
            msg.asJsonArray.forEach {
                sb.append(it.asString)
                sb.append(" ")
            }
        } else if(msg.isJsonPrimitive){
            sb.append(msg.asString)
        }
    }
    return sb.toString()
}
