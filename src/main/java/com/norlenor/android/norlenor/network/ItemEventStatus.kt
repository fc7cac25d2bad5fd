/*
 * Contract exposing an integer id and an integer tagRes to implementing types.
 */
package com.norlenor.android.norlenor.network

interface ItemEventStatus {
    val id: Int
    val tagRes: Int
}
