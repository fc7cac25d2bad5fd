/*
 * Holds one bonus record: display text, optional id, image and link, and six status flags.
 */
package com.norlenor.android.norlenor.dataClasses.bonuses

data class BonusItem(
    val id: Long?,
    val name: String,
    val period: String,
    val isArchive: Boolean,
    val isPersonal: Boolean,
    val isApplied: Boolean,
    val isOnline: Boolean,
    val isRetail: Boolean,
    val image: String?,
    val description: String,
    val lnd_link: String?
)
