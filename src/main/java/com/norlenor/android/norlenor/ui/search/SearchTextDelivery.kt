/*
 * Holds one mutable search text that callers can read and overwrite.
 */
package com.norlenor.android.norlenor.ui.search

class SearchTextDelivery{
    var serchText = ""
}
