/*
 * Contract for any object able to supply a CompanyNewsComponent instance.
 */
package com.norlenor.android.norlenor.ui.information.companyNews

interface CompanyNewsComponentProvider {
    fun provideCompanyNewsComponent(): CompanyNewsComponent
}
