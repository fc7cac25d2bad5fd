/*
 * The presenter contract for the main page: load the banners, and handle a tap on a banner using
 * the item's data and a navigation target.
 */
package com.norlenor.android.norlenor.ui.mainPage.mvp

import com.norlenor.android.norlenor.base.mvp.IPresenter
import com.norlenor.android.norlenor.base.navigation.IBaseItem

interface IMainPageFragmentPresenter : IPresenter<IMainPageFragmentView, IMainPageFragmentModel> {
    fun getBanners()

    fun onBannerItemClick(dataItem: Any?, navigationBaseItem: IBaseItem)
}
