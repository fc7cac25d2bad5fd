/*
 * An open class with no members, which other classes can subclass.
 */
package com.norlenor.android.norlenor.dataClasses.cart

open class EmptyBasketItem
