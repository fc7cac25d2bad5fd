/*
 * Dagger component exposing the payments screen presenter and model; with no modules listed,
 * Dagger must build both through injectable constructors.
 */
package com.norlenor.android.norlenor.ui.information.payments

import com.norlenor.android.norlenor.ui.information.payments.mvp.PaymentFragmentModel
import com.norlenor.android.norlenor.ui.information.payments.mvp.PaymentsFragmentPresenter
import dagger.Component

@Component
interface IPaymentsScreenComponent {
    val presenter: PaymentsFragmentPresenter
    val model: PaymentFragmentModel
}
