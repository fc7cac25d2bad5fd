/*
 * Unscoped Dagger component that hands out an UpdaterModel built through its injectable
 * constructor.
 */
package com.norlenor.android.norlenor.ui.updater.mvp

import dagger.Component

@Component
interface IUpdaterModelComponent {
    fun getModel(): UpdaterModel
}
