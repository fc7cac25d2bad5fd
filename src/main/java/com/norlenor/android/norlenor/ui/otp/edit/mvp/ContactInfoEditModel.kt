/*
 * Model implementation bound to IContactInfoEditModel, built by Dagger through its no-argument
 * @Inject constructor.
 */
package com.norlenor.android.norlenor.ui.otp.edit.mvp

import com.norlenor.android.norlenor.ui.otp.edit.mvp.base.IContactInfoEditModel
import javax.inject.Inject

class ContactInfoEditModel @Inject constructor() : IContactInfoEditModel
