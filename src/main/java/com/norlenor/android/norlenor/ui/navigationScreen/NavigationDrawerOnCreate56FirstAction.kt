/*
 * Singleton function object; invoking it returns Unit with no side effects.
 */
package com.norlenor.android.norlenor.ui.navigationScreen

internal data object NavigationDrawerOnCreate56FirstAction : () -> Unit {
    override fun invoke(): Unit = Unit
}
