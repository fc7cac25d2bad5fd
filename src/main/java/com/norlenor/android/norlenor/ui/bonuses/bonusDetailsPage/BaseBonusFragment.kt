/*
 * Base for bonus screens that routes network-error display through the hosting
 * NavigationDrawerActivity. Creating the view hides any error already shown. A failure registers
 * the reload callback and then shows the error. When the fragment has no activity, the nullable
 * cast yields null and each call does nothing.
 */
package com.norlenor.android.norlenor.ui.bonuses.bonusDetailsPage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.norlenor.android.norlenor.base.BaseFragment
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivity

open class BaseBonusFragment : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        (activity as NavigationDrawerActivity?)?.hideNetworkError()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Если пользователь нажал на "Обновить" в экране ошибки сети
     */
    fun setReloadCallback(block: () -> Unit) {
        (activity as NavigationDrawerActivity?)?.setReloadNetworkErrorListener {
            block()
        }
    }

    /**
     * Если у пользователя произошла ошибка сети
     */
    fun showNetworkErrorWithCallback(block: () -> Unit) {
        // The listener is set before the error appears, so a tap on reload already reaches block.
        setReloadCallback(block)
        (activity as NavigationDrawerActivity?)?.showNetworkError()
    }
}
