/*
 * Dagger module that supplies the line screen's title string resource and its model and presenter
 * behind the shared sports interfaces. The providers carry no scope annotation, so Dagger calls
 * them again for each request. That gives every injection a new LineFragmentModel or
 * LineFragmentPresenter.
 */
package com.norlenor.android.norlenor.ui.line.sport

import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.ui.line.sport.mvp.LineFragmentModel
import com.norlenor.android.norlenor.ui.line.sport.mvp.LineFragmentPresenter
import com.norlenor.android.norlenor.ui.sports.mvp.ISportsFragmentModel
import com.norlenor.android.norlenor.ui.sports.mvp.ISportsFragmentPresenter
import dagger.Module
import dagger.Provides

@Module
class LineScreenModule {
    @Provides
    internal fun provideTitle(): Int{
        return R.string.nav_drawer_line
    }

    @Provides
    internal fun provideModel(): ISportsFragmentModel{
        return LineFragmentModel()
    }

    @Provides
    internal fun providePresenter(): ISportsFragmentPresenter {
        return LineFragmentPresenter()
    }
}
