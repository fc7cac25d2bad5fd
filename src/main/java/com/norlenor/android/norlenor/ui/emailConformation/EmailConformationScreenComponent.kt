/*
 * Dagger component that builds the model and presenter for this screen through their @Inject
 * constructors.
 */
package com.norlenor.android.norlenor.ui.emailConformation

import com.norlenor.android.norlenor.ui.emailConformation.mvp.EmailConformationModel
import com.norlenor.android.norlenor.ui.emailConformation.mvp.EmailConformationPresenter

import dagger.Component

@Component
interface EmailConformationScreenComponent {
    val model: EmailConformationModel
    val presenter: EmailConformationPresenter
}
