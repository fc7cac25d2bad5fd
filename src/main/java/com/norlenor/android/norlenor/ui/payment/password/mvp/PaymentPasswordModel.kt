/*
 * Model for the dialog; it adds no members to IPaymentPasswordModel.
 */
package com.norlenor.android.norlenor.ui.payment.password.mvp

import com.norlenor.android.norlenor.ui.payment.password.mvp.base.IPaymentPasswordModel

import javax.inject.Inject

class PaymentPasswordModel @Inject constructor() : IPaymentPasswordModel
