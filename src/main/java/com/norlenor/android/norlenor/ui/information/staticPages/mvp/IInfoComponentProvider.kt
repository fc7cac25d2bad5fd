/*
 * Lets a host supply the IInfoComponent, so static info screens can obtain it without building it
 * themselves.
 */
package com.norlenor.android.norlenor.ui.information.staticPages.mvp

interface IInfoComponentProvider {
    fun provideIInfoComponent(): IInfoComponent
}
