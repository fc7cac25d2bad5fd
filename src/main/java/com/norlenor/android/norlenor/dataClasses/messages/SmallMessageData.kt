/*
 * Holds one message's creation time, id, name and text, every field nullable.
 */
package com.norlenor.android.norlenor.dataClasses.messages

data class SmallMessageData (
    val date_create: String?,
    val dt: String?,
    val id: Long?,
    val name: String?,
    val text: String?
        )
