/*
 * Model contract for the dialog, adding nothing to the base IModel.
 */
package com.norlenor.android.norlenor.ui.payment.password.mvp.base

import com.norlenor.android.norlenor.base.mvp.IModel

interface IPaymentPasswordModel: IModel
