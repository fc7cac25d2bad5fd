/*
 * Dagger component that exposes this screen's model and presenter.
 */
package com.norlenor.android.norlenor.ui.information.companyNews.mvp

import dagger.Component

@Component
interface ICompanyNewsComponent {
    fun getModel(): CompanyNewsModel
    fun getPresenter(): CompanyNewsPresenter
}
