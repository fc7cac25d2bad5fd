/*
 * Marker type whose list items render as the current-bet header row.
 */
package com.norlenor.android.norlenor.ui.adapterDelegates

class CurrentBetHeader
