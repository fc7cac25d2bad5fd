/*
 * Dagger component without modules that supplies the time-check model and this screen's presenter;
 * the activity and the presenter each build their own.
 */
package com.norlenor.android.norlenor.ui.blockingActivity

import com.norlenor.android.norlenor.ui.blockingActivity.mvp.AppBlockingActivityPresenter
import com.norlenor.android.norlenor.ui.navigationScreen.mvp.TimeCheckFragmentModel
import dagger.Component

@Component
interface IAppBlockingActivityScreenComponent {
    fun getModel(): TimeCheckFragmentModel
    fun getPresenter(): AppBlockingActivityPresenter
}
