/*
 * Dagger component exposing the model and presenter through their @Inject constructors.
 */
package com.norlenor.android.norlenor.ui.information.companyNews.companyNewsItem.mvp

import dagger.Component

@Component
interface ICompanyNewsItemComponent {
    fun getModel(): CompanyNewsItemModel
    fun getPresenter(): CompanyNewsItemPresenter
}
