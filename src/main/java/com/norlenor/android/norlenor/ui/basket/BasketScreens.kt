/*
 * Names the three basket tabs, with indexes 0, 1 and 2 that serve as pager positions.
 */
package com.norlenor.android.norlenor.ui.basket

enum class BasketScreens: BasketScreenEnumItem {

    SINGLE {
        override val index: Int
            get() = 0
    },
    EXPRESS {
        override val index: Int
            get() = 1
    },
    SYSTEM {
        override val index: Int
            get() = 2
    }
}
