/*
 * View contract that ties the generic IView to this screen's presenter type.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.step2to3check.mvp

import com.norlenor.android.norlenor.base.mvp.IView

interface IRegistrationStep2to3FragmentView : IView<IRegistrationStep2to3FragmentPresenter>
