/*
 * A data class that wraps one boolean flag, compared by value.
 */
package com.norlenor.android.norlenor.ui.newLive.entity

internal data class NewLiveLastItemEntity(val isLast: Boolean)
