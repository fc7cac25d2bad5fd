/*
 * Dagger component exposing the banner dialog manager that the module supplies.
 */
package com.norlenor.android.norlenor.ui.dialogs

import dagger.Component

@Component(modules = [DialogWithBannerManagerModule::class])
interface DialogWithBannerManagerComponent {
    fun getManager(): IDialogWithBannerManager
}
