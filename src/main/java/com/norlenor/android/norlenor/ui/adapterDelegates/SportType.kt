/*
 * Selects SportDelegate's counter rules: hour filter, video filter, or neither.
 */
package com.norlenor.android.norlenor.ui.adapterDelegates

enum class SportType {
    LINE,
    LIVE,
    RESULTS
}
