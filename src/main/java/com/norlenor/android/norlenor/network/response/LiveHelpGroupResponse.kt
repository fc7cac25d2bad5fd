/*
 * Adds an operators flag and an optional group list to the shared error response fields.
 */
package com.norlenor.android.norlenor.network.response

class LiveHelpGroupResponse(val operators:Boolean?,val grps:List<LiveHelpGroup>?): ErrorDataResponse()
