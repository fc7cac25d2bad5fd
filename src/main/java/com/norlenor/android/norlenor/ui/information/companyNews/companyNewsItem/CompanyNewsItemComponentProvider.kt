/*
 * Contract for any object able to supply a CompanyNewsItemComponent instance.
 */
package com.norlenor.android.norlenor.ui.information.companyNews.companyNewsItem

interface CompanyNewsItemComponentProvider {
    fun provideCompanyNewsItemComponent(): CompanyNewsItemComponent
}
