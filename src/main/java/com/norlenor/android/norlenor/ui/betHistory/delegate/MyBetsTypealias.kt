/*
 * Gives Int the name SystemResponse for use in type signatures.
 */
package com.norlenor.android.norlenor.ui.betHistory.delegate

typealias SystemResponse = Int
