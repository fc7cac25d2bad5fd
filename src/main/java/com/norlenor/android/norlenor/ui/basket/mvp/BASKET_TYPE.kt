/*
 * Names the five kinds of basket that a bought basket can be marked with.
 */
package com.norlenor.android.norlenor.ui.basket.mvp

enum class BASKET_TYPE {
    SINGLE_TYPE,
    EXPRESS_TYPE,
    SYSTEM_TYPE,
    FAST_TYPE,
    SUPER_EXPRESS_TYPE
}
