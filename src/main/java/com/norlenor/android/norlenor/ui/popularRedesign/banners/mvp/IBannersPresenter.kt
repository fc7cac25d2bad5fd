/*
 * getData starts a banner load; onBannerItemClick navigates to the item's fragmentId with a bundle
 * built from dataItem.
 */
package com.norlenor.android.norlenor.ui.popularRedesign.banners.mvp

import com.norlenor.android.norlenor.base.mvp.IPresenter
import com.norlenor.android.norlenor.base.navigation.IBaseItem

interface IBannersPresenter : IPresenter<IBannersView, IBannersModel> {
    fun getData()
    fun onBannerItemClick(dataItem: Any?, navigationBaseItem: IBaseItem)
}
