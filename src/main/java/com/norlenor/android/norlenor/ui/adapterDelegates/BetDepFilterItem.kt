/*
 * Holds an optional event id and an optional group name.
 */
package com.norlenor.android.norlenor.ui.adapterDelegates

class BetDepFilterItem(val eventId: Long?, val groupName: String?)
