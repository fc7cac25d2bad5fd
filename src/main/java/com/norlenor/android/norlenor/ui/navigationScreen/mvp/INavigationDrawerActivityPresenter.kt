/*
 * Navigation drawer presenter bound to its view and model. Its one extra call starts the favorites
 * update subscription.
 */
package com.norlenor.android.norlenor.ui.navigationScreen.mvp

import com.norlenor.android.norlenor.base.mvp.IPresenter

interface INavigationDrawerActivityPresenter: IPresenter<INavigationDrawerActivityView,
        INavigationDrawerActivityModel> {

    fun initSubscribeToFavoritesUpdating()

}
