/*
 * Lists the step-1 analytics callbacks. They cover form load and submit with first-versus-repeat
 * flags, valid input, document link clicks, the promo code, back press and the two buttons of the
 * cancel dialog.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.step1.events

import java.util.HashMap

interface RegistrationStep1IApiEventsTracker {

    fun onFormLoaded(isFormAlreadyOpened: Boolean)

    fun onFormValidEvent()

    fun onCompanyAgreementClick()

    fun onCompanyRulesClick()

    fun onCupisAgreementClick()

    fun onCupisOfferClick()

    fun onPromoCodeButtonClick()

    fun onDialogOkButtonClick()

    fun onDialogCancelButtonClick()

    fun onBackPressed(errorParams: HashMap<String,String>)

    fun onButtonNextClicked(isRepeatClick: Boolean, promocode: String?)
}
