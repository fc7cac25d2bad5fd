/*
 * Reports three nullable flags, operators, send and close, next to the shared error response
 * fields.
 */
package com.norlenor.android.norlenor.network.response

class LiveHelpResponse(
    val operators: Boolean?,
    val send: Boolean?,
    val close: Boolean?): ErrorDataResponse()
