/*
 * Single-method callback contract for a no-argument basket-updated notification.
 */
package com.norlenor.android.norlenor.singletones

interface BasketListener {
    fun basketIsUpdated()
}
