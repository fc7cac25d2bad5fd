/*
 * Holds a help group's id, order and description, all as nullable strings.
 */
package com.norlenor.android.norlenor.network.response

class LiveHelpGroup(val id_grp:String?, val order_grp: String?, val desc_grp: String?)
