/*
 * Describes one navigation screen by fragment id, tag, previous screen and data. By default it
 * gives no bundle, disallows repeats and starts a plain transaction, which items may override to
 * add animations.
 */
package com.norlenor.android.norlenor.base.navigation

import android.os.Bundle

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

interface IBaseItem {
    val fragmentId: Int
    val tag: String?
    val previousEnumObject: IBaseItem?
    var data: Any?

    fun getDataBundle(data: Any?): Bundle? {
        return null
    }

    val isCanRepeat: Boolean get() = false

    fun putAnimation(fragmentManager: FragmentManager): FragmentTransaction {
        return fragmentManager.beginTransaction()
    }
}
