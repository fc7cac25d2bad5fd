/*
 * Empty marker model type for the contact-info edit screen's MVP contract.
 */
package com.norlenor.android.norlenor.ui.otp.edit.mvp.base

import com.norlenor.android.norlenor.base.mvp.IModel

interface IContactInfoEditModel : IModel
