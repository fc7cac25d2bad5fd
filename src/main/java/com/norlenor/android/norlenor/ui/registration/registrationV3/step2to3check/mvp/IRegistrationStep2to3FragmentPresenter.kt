/*
 * Presenter contract that fixes the generic IPresenter to this screen's view and model types.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.step2to3check.mvp

import com.norlenor.android.norlenor.base.mvp.IPresenter

interface IRegistrationStep2to3FragmentPresenter :
    IPresenter<IRegistrationStep2to3FragmentView, IRegistrationStep2to3FragmentModel>
