/*
 * Dagger component exposing the logger screen's model and presenter.
 */
package com.norlenor.android.norlenor.ui.logger.mvp

import dagger.Component

@Component

interface ILoggerScreenComponent {

    val model: LoggerFragmentModel
    val presenter: LoggerFragmentPresenter

}
