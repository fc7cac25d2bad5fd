@file:JvmName("AddBackStackStrategyKt")

package com.norlenor.android.norlenor.base.navigation

// Marker screen: a screen whose previous item is this one is simply popped on back navigation
val UNSPECIFIED_BASE_ITEM: IBaseItem = object : IBaseItem {
    override var data: Any? = null

    override val fragmentId: Int = 0

    override val tag: String = ""

    override val previousEnumObject: IBaseItem? = null
}
