/*
 * Dagger component over ConfirmationEmailByLinkModule that exposes its model and presenter; the
 * module's presenter builds this component itself to get its model.
 */
package com.norlenor.android.norlenor.ui.emailLinkConfirmation

import com.norlenor.android.norlenor.ui.emailLinkConfirmation.mvp.IConfirmEmailByLinkPresenter
import com.norlenor.android.norlenor.ui.emailLinkConfirmation.mvp.IConfirmationEmailByLinkModel
import dagger.Component

@Component(
    modules = [
        ConfirmationEmailByLinkModule::class
    ]
)
interface IConfirmationEmailByLinkComponent {
    val model: IConfirmationEmailByLinkModel
    val presenter: IConfirmEmailByLinkPresenter
}
