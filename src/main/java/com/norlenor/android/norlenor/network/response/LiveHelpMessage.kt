/*
 * Holds one help chat message; both creation-time fields stay raw strings and are not parsed here.
 */
package com.norlenor.android.norlenor.network.response

class LiveHelpMessage(
    val messageid: String?,
    val tname: String?,
    val ikind: String?,
    val tmessage: String?,
    val dtmcreated: String?,
    val date_created: String?)
