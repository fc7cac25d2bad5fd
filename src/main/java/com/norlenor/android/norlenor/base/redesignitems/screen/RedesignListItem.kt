package com.norlenor.android.norlenor.base.redesignitems.screen

/**
 * Marker type used as the key linking group entries to their row data.
 */
interface RedesignListItem
