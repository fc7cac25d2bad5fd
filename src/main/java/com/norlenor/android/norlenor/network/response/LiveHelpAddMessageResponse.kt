/*
 * Carries a help chat reply on top of the shared error fields; posts is a String-keyed message
 * map, while postsList is a var and can be replaced after construction.
 */
package com.norlenor.android.norlenor.network.response

class LiveHelpAddMessageResponse(
    val login: String?,
    val id: String?,
    val token: String?,
    val istate: String?,
    val userAgent:String?,
    val userName:String?,
    val urlhost: String?,
    val id_group: String?,
    val message: String?,
    val posts : MutableMap<String,LiveHelpMessage>?,
    var postsList: MutableList<LiveHelpMessage>?
): ErrorDataResponse()
