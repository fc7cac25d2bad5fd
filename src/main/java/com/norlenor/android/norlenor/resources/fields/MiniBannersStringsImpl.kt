/*
 * Gives the mini banners feature its error title and retry button ids, both shared common
 * resources that BettingOfficeListStringsImpl also uses.
 */
package com.norlenor.android.norlenor.resources.fields

import bc.modules.features.presentation.minibanners.di.MiniBannersStrings

import com.norlenor.android.norlenor.R

import javax.inject.Inject

class MiniBannersStringsImpl @Inject constructor(

) : MiniBannersStrings {

    override val errorTitle: Int
        get() = R.string.common_error_message

    override val errorButton: Int
        get() = R.string.common_retry
}
