/*
 * Supplies navigation arguments of type T and an empty value of that type.
 */
package com.norlenor.android.norlenor.base.navigation

interface NavigationParams<T> {
    fun getParams(): T
    fun emptyParams(): T
}
