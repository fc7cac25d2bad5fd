/*
 * Dagger module for the payments screen that exposes the concrete presenter and model under their
 * interfaces. Dagger builds each concrete class and passes it in as a parameter. Both provisions
 * are FragmentsScope, so one payments subcomponent keeps a single presenter and a single model for
 * its lifetime.
 */
package com.norlenor.android.norlenor.ui.information.payments

import com.norlenor.android.norlenor.di.fragments.FragmentsScope
import com.norlenor.android.norlenor.ui.information.payments.mvp.IPaymentFragmentModel
import com.norlenor.android.norlenor.ui.information.payments.mvp.IPaymentsFragmentPresenter
import com.norlenor.android.norlenor.ui.information.payments.mvp.PaymentFragmentModel
import com.norlenor.android.norlenor.ui.information.payments.mvp.PaymentsFragmentPresenter

import dagger.Module
import dagger.Provides

@Module
class PaymentsScreenModule {
    /**
     * Returns the injected presenter unchanged under its interface type; the scope annotation
     * makes every request within one subcomponent get this same instance.
     */
    @FragmentsScope
    @Provides
    fun providePresenter(
            presenter: PaymentsFragmentPresenter
    ): IPaymentsFragmentPresenter{
        return presenter
    }

    /**
     * Same pattern for the model: the concrete model is built by Dagger and cached per
     * subcomponent, so the presenter and fragment share it.
     */
    @FragmentsScope
    @Provides
    fun provideModel(
            model: PaymentFragmentModel):
            IPaymentFragmentModel{
        return model
    }
}
