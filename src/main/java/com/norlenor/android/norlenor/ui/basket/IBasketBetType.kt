/*
 * Describes a basket bet type by its name, held as an Int.
 */
package com.norlenor.android.norlenor.ui.basket

interface IBasketBetType {
    val name : Int
}
