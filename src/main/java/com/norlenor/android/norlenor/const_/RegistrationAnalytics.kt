/*
 * Defines the string vocabulary for registration-funnel analytics: parameter keys, a single event
 * type and category, step actions from 1step to 8step, and labels for what happened on a step.
 * GlobalEventsNames joins these into ready-made names of the form reg_Funnel, then a step, an
 * underscore and a label, for example reg_Funnel2step_windowLoaded. Every member is a const val,
 * so the templates are resolved at compile time and the finished strings are inlined wherever they
 * are used. Editing an action or a label therefore renames every event built from it, but names
 * that use a literal suffix instead of an EventLabel reference do not follow such an edit.
 */
package com.norlenor.android.norlenor.const_

object RegistrationAnalytics{

    /**
     * AUTO_EVENT is the only member.
     */
    object EventTypes {
        const val AUTO_EVENT = "autoEvent"
    }

    /**
     * REGISTRATION_FUNNEL is the only category here. GlobalEventsNames does not reference it;
     * those names begin with their own literal reg_Funnel instead.
     */
    object EventCategoryTypes {
        const val REGISTRATION_FUNNEL = "registrationFunnel"
    }

    /**
     * Holds keys only. Their names line up with the value holders in this object: EVENT with
     * EventTypes, EVENT_CATEGORY with EventCategoryTypes, EVENT_ACTION with EventAction and
     * EVENT_LABEL with EventLabel.
     */
    object ParamName {
        const val EVENT = "event"
        const val EVENT_CATEGORY = "eventCategory"
        const val EVENT_ACTION = "eventAction"
        const val EVENT_LABEL = "eventLabel"
    }

    /**
     * Each step is spelled digit first, from 1step to 8step, and forms the middle part of every
     * global event name; FiTH_STEP holds 5step.
     */
    object EventAction {
        const val FIRST_STEP = "1step"
        const val SECOND_STEP = "2step"
        const val THIRD_STEP = "3step"
        const val FOURTH_STEP = "4step"
        const val FiTH_STEP = "5step"
        const val SIXTH_STEP = "6step"
        const val SEVENTH_STEP = "7step"
        const val EIGHTH_STEP = "8step"
    }

    /**
     * Values keep their casing exactly as written, for example EnterEmail, inputemail and
     * SendLogin, and that casing passes unchanged into any event name built from them.
     */
    object EventLabel {
        const val WINDOW_LOADED = "windowLoaded"
        const val PUSH_BUTTON = "pushButton"

        /**
         * The value is pushButtonSingin, which differs from the constant's name;
         * REG_STEP_2_BUTTON_SIGN_IN carries this exact text.
         */
        const val PUSH_BUTTON_SIGN_IN = "pushButtonSingin"

        const val PUSH_BUTTON_LINK = "pushButtonLink"

        const val PUSH_BUTTON_REGISTRATION = "pushButtonRegistration"
        /**
         * Easy to confuse with the line above: pushButtonRegistration is used for the step 1
         * click, and pushButtonRegistrate for step 2.
         */
        const val PUSH_BUTTON_REGISTER = "pushButtonRegistrate"
        const val PUSH_BUTTON_SEND_SMS_PASS = "sendSMSPassword"
        const val PUSH_BUTTON_CANCEL_SMS_PASS = "cancelSMSPassword"
        const val PUSH_BUTTON_CONFIRM_PAY_PASS = "confirmPayPassword"
        const val PUSH_BUTTON_CANCEL_PAY_PASS = "cancelPayPassword"
        const val PUSH_BUTTON_SUPPORT = "pushButtonSupport"
        const val PUSH_BUTTON_PAYS_IN = "pushButtonPays_in"
        const val PUSH_BUTTON_CONFIRM_IN = "pushButtonConfirm"
        const val PUSH_BUTTON_PAYS_OUT = "pushButtonPays_out"
        const val PUSH_BUTTON_OTHER_PAYS_OUT = "otherPay_out"
        const val PUSH_BUTTON_DEPOSIT = "pushDeposit"
        const val PUSH_BUTTON_OTHER_PAYS_IN = "pushButtonOtherPays"
        const val PUSH_BUTTON_COPY = "pushButtonCopy"
        const val PUSH_BUTTON_GO_TO_SECTION = "pushButtonGoSection"
        const val PUSH_BUTTON_POPULAR = "pushPopular"

        const val PUSH_BUTTON_CONFIRM_3 = "pushButtonConfirm3"

        const val CURRENCY_CHOICE = "currencyChoice"
        const val INPUT_DATE_OF_BIRTH = "inputDataOfBirth"
        const val ENTER_PROMO = "enterPromo"
        const val INPUT_COUNTRY = "inputCountry"
        const val INPUT_EMAIL = "inputemail"

        const val ENTER_EMAIL = "EnterEmail"
        const val PUSH_BUTTON_AUTHORIZATION = "pushButtonAuthorization"
        const val PUSH_BUTTON_RECOVER_PASS = "pushButtonRecoverPass"
        const val INPUT_PHONE_NUMBER = "inputPhonenumber"
        const val REQUEST_CONFIRM_PHONE_NUMBER = "request_confirmPhonenumber"

        const val INPUT_NAME = "inputName"
        const val INPUT_SURNAME = "inputSurname"

        const val CODE_SEND = "codeSend"
        const val CODE_RESEND = "codeResend"
        const val EXCEEDING = "exceeding"

        const val CORRECT_INPUT = "correctInput"
        const val INCORRECT_DOB = "incorrectDOB"
        const val INCORRECT_PHONE = "incorrectPhone"
        const val INCORRECT_PHONE_DOB = "incorrectPhoneDOB"
        const val INCORRECT_PASS = "incorrectPass"

        const val SEND_LOGIN = "SendLogin"

        //region Registration Step 4
        const val IDENTIFICATION_REQUIRED = "identificationRequired"
        const val ALREADY_REGISTERED = "alreadyRegistered"
        //endregion

        //region Registration Step 5
        const val CANNOT_UPLOAD_DOCS = "canNotUploadDocs"

        const val INCORRECT_FILE_FORMAT = "incorrectFileFormat"
        /**
         * Although grouped with the step 5 labels, INCORRECT_CODE is used by the step 3 name
         * REG_STEP_3_INCORRECT_CODE.
         */
        const val INCORRECT_CODE = "incorrectCode"
        const val EXCEED_FILE_SIZE = "exceedFileSize"
        //endregion

        //region Registration Step 7
        const val CREATE_PAYMENT_PASSWORD = "createPaymentPassword"
        const val CONFIRM_PHONE_NUMBER = "confirmPhonenumber"
        const val CONFIRM_EMAIL = "confirmEmail"
        const val IDENTIFICATION_IN_PROGRESS = "identificationInProgress"
        const val RE_UPLOAD_REQUIRED = "ReUploadRequered"
        const val DATA_VALIDATION = "dataValidation"
        //endregion

        const val WELCOME_PAGE = "welcomePage"
    }

    /**
     * Every name is reg_Funnel, then an EventAction step, an underscore and a label; for example,
     * REG_BUTTON_CLICK resolves to reg_Funnel1step_pushButtonRegistration.
     */
    object GlobalEventsNames {
        const val REG_BUTTON_CLICK = "reg_Funnel${EventAction.FIRST_STEP}_${EventLabel.PUSH_BUTTON_REGISTRATION}"
        const val REG_STEP_2_LOADED = "reg_Funnel${EventAction.SECOND_STEP}_${EventLabel.WINDOW_LOADED}"
        const val REG_STEP_2_PUSH_BUTTON = "reg_Funnel${EventAction.SECOND_STEP}_${EventLabel.PUSH_BUTTON}"
        const val REG_STEP_2_BUTTON_SIGN_IN = "reg_Funnel${EventAction.SECOND_STEP}_${EventLabel.PUSH_BUTTON_SIGN_IN}"

        /**
         * Uses the literal suffix pushLink rather than EventLabel.PUSH_BUTTON_LINK
         * (pushButtonLink), so it resolves to reg_Funnel2step_pushLink.
         */
        const val REG_STEP_2_PUSH_LINK_RULES = "reg_Funnel${EventAction.SECOND_STEP}_pushLink"

        const val REG_STEP_2_PUSH_BUTTON_REG = "reg_Funnel${EventAction.SECOND_STEP}_${EventLabel.PUSH_BUTTON_REGISTER}"
        /**
         * The literal pushButtonCurrency is used here, not EventLabel.CURRENCY_CHOICE.
         */
        const val REG_STEP_2_BUTTON_CURRENCY = "reg_Funnel${EventAction.SECOND_STEP}_pushButtonCurrency"

        const val REG_STEP_2_BUTTON_PROMO = "reg_Funnel${EventAction.SECOND_STEP}_pushButtonPromo"
        const val REG_STEP_2_CORRECT_INPUT = "reg_Funnel${EventAction.SECOND_STEP}_${EventLabel.CORRECT_INPUT}"
        const val REG_STEP_2_INCORRECT_DOB = "reg_Funnel${EventAction.SECOND_STEP}_${EventLabel.INCORRECT_DOB}"
        const val REG_STEP_2_INCORRECT_PHONE = "reg_Funnel${EventAction.SECOND_STEP}_${EventLabel.INCORRECT_PHONE}"
        const val REG_STEP_2_INCORRECT_PHONE_DOB = "reg_Funnel${EventAction.SECOND_STEP}_${EventLabel.INCORRECT_PHONE_DOB}"
        const val REG_STEP_2_INCORRECT_PASS = "reg_Funnel${EventAction.SECOND_STEP}_${EventLabel.INCORRECT_PASS}"

        const val REG_STEP_3_LOADED = "reg_Funnel${EventAction.THIRD_STEP}_${EventLabel.WINDOW_LOADED}"
        const val REG_STEP_3_CODE_SEND = "reg_Funnel${EventAction.THIRD_STEP}_${EventLabel.CODE_SEND}"
        const val REG_STEP_3_CODE_RESEND = "reg_Funnel${EventAction.THIRD_STEP}_${EventLabel.CODE_RESEND}"
        const val REG_STEP_3_CORRECT_INPUT = "reg_Funnel${EventAction.THIRD_STEP}_${EventLabel.CORRECT_INPUT}"
        const val REG_STEP_3_EXCEEDING = "reg_Funnel${EventAction.THIRD_STEP}_${EventLabel.EXCEEDING}"
        const val REG_STEP_3_PUSH_BUTTON_PAYS_IN = "reg_Funnel${EventAction.THIRD_STEP}_${EventLabel.PUSH_BUTTON_PAYS_IN}"
        const val REG_STEP_3_PUSH_BUTTON_COPY = "reg_Funnel${EventAction.THIRD_STEP}_${EventLabel.PUSH_BUTTON_COPY}"
        const val REG_STEP_3_SEND_LOGIN = "reg_Funnel${EventAction.THIRD_STEP}_${EventLabel.SEND_LOGIN}"
        /**
         * The literal suffix enterEmail starts in lower case, whereas EventLabel.ENTER_EMAIL is
         * EnterEmail, so this resolves to reg_Funnel3step_enterEmail.
         */
        const val REG_STEP_3_ENTER_EMAIL = "reg_Funnel${EventAction.THIRD_STEP}_enterEmail"
        const val REG_STEP_3_INCORRECT_CODE = "reg_Funnel${EventAction.THIRD_STEP}_${EventLabel.INCORRECT_CODE}"

        const val REG_STEP_4_IDENTIFICATION_REQUIRED = "reg_Funnel${EventAction.FOURTH_STEP}_${EventLabel.IDENTIFICATION_REQUIRED}"
        const val REG_STEP_4_ALREADY_REGISTERED = "reg_Funnel${EventAction.FOURTH_STEP}_${EventLabel.ALREADY_REGISTERED}"
        const val REG_STEP_4_LOADED = "reg_Funnel${EventAction.FOURTH_STEP}_${EventLabel.WINDOW_LOADED}"
        /**
         * Resolves to reg_Funnel4step_pushButtonConfirm, taking its text from
         * PUSH_BUTTON_CONFIRM_IN.
         */
        const val REG_STEP_4_PUSH_BUTTON_CONFIRM_IN = "reg_Funnel${EventAction.FOURTH_STEP}_${EventLabel.PUSH_BUTTON_CONFIRM_IN}"
        const val REG_STEP_4_PUSH_BUTTON_OTHER_PAYS_IN = "reg_Funnel${EventAction.FOURTH_STEP}_${EventLabel.PUSH_BUTTON_OTHER_PAYS_IN}"
        const val REG_STEP_4_PUSH_BUTTON_SUPPORT = "reg_Funnel${EventAction.FOURTH_STEP}_${EventLabel.PUSH_BUTTON_SUPPORT}"
        const val REG_STEP_4_PUSH_BUTTON_AUTHORIZATION = "reg_Funnel${EventAction.FOURTH_STEP}_${EventLabel.PUSH_BUTTON_AUTHORIZATION}"
        const val REG_STEP_4_PUSH_RECOVER_PASS = "reg_Funnel${EventAction.FOURTH_STEP}_${EventLabel.PUSH_BUTTON_RECOVER_PASS}"

        /**
         * The step 5 names are built on FiTH_STEP; this one gives reg_Funnel5step_windowLoaded.
         */
        const val REG_STEP_5_WINDOW_LOADED = "reg_Funnel${EventAction.FiTH_STEP}_${EventLabel.WINDOW_LOADED}"
        const val REG_STEP_5_PUSH_BUTTON = "reg_Funnel${EventAction.FiTH_STEP}_${EventLabel.PUSH_BUTTON}"
        const val REG_STEP_5_CORRECT_INPUT = "reg_Funnel${EventAction.FiTH_STEP}_${EventLabel.CORRECT_INPUT}"
        /**
         * The suffix is a literal whose first character is a Unicode escape, not
         * EventLabel.CANNOT_UPLOAD_DOCS. The two strings are therefore not equal, and a change to
         * that label does not reach this name.
         */
        const val REG_STEP_5_CANNOT_UPLOAD_DOCS = "reg_Funnel${EventAction.FiTH_STEP}_\u0441anNotUploadDocs"
        const val REG_STEP_5_INCORRECT_FILE_FORMAT = "reg_Funnel${EventAction.FiTH_STEP}_${EventLabel.INCORRECT_FILE_FORMAT}"
        /**
         * The constant's name says FILE_SIZE, but its label is EXCEED_FILE_SIZE, giving
         * reg_Funnel5step_exceedFileSize.
         */
        const val REG_STEP_5_INCORRECT_FILE_SIZE = "reg_Funnel${EventAction.FiTH_STEP}_${EventLabel.EXCEED_FILE_SIZE}"

        const val REG_STEP_6_CANCEL_SMS_PASSWORD = "reg_Funnel${EventAction.SIXTH_STEP}_${EventLabel.PUSH_BUTTON_CANCEL_SMS_PASS}"
        const val REG_STEP_6_CANCEL_PAY_PASSWORD = "reg_Funnel${EventAction.SIXTH_STEP}_${EventLabel.PUSH_BUTTON_CANCEL_PAY_PASS}"
        const val REG_STEP_6_CORRECT_INPUT = "reg_Funnel${EventAction.SIXTH_STEP}_${EventLabel.CORRECT_INPUT}"
        const val REG_STEP_6_CONFIRM_PAY_PASSWORD = "reg_Funnel${EventAction.SIXTH_STEP}_${EventLabel.PUSH_BUTTON_CONFIRM_PAY_PASS}"
        const val REG_STEP_6_WINDOW_LOADED = "reg_Funnel${EventAction.SIXTH_STEP}_${EventLabel.WINDOW_LOADED}"
        const val REG_STEP_6_SEND_SMS_PASSWORD = "reg_Funnel${EventAction.SIXTH_STEP}_${EventLabel.PUSH_BUTTON_SEND_SMS_PASS}"
        /**
         * Uses the same label as REG_STEP_2_PUSH_BUTTON, REG_STEP_5_PUSH_BUTTON and
         * REG_STEP_7_PUSH_BUTTON_CONTINUE; only the step part tells them apart.
         */
        const val REG_STEP_6_PUSH_BUTTON = "reg_Funnel${EventAction.SIXTH_STEP}_${EventLabel.PUSH_BUTTON}"
        const val REG_STEP_6_PUSH_BUTTON_PAYS_OUT = "reg_Funnel${EventAction.SIXTH_STEP}_${EventLabel.PUSH_BUTTON_PAYS_OUT}"
        const val REG_STEP_6_PUSH_BUTTON_OTHER_PAYS_OUT = "reg_Funnel${EventAction.SIXTH_STEP}_${EventLabel.PUSH_BUTTON_OTHER_PAYS_OUT}"

        /**
         * Appends a number to the plain push-button label, giving reg_Funnel6step_pushButton_2
         * here and _3 on the next line. This keeps both distinct from REG_STEP_6_PUSH_BUTTON.
         */
        const val REG_STEP_6_PUSH_FILL_CONTACT_2 = "reg_Funnel${EventAction.SIXTH_STEP}_${EventLabel.PUSH_BUTTON}_2"
        const val REG_STEP_6_PUSH_FILL_CONTACT_3 = "reg_Funnel${EventAction.SIXTH_STEP}_${EventLabel.PUSH_BUTTON}_3"

        const val REG_STEP_7_WINDOW_LOADED = "reg_Funnel${EventAction.SEVENTH_STEP}_${EventLabel.WINDOW_LOADED}"
        /**
         * The literal identifInProgress is shorter than EventLabel.IDENTIFICATION_IN_PROGRESS, so
         * this resolves to reg_Funnel7step_identifInProgress.
         */
        const val REG_STEP_7_IDENTIFICATION_IN_PROGRESS = "reg_Funnel${EventAction.SEVENTH_STEP}_identifInProgress"
        const val REG_STEP_7_RE_UPLOAD_REQUIRED = "reg_Funnel${EventAction.SEVENTH_STEP}_${EventLabel.RE_UPLOAD_REQUIRED}"
        const val REG_STEP_7_INPUT_DATA = "reg_Funnel${EventAction.SEVENTH_STEP}_inputData"

        const val REG_STEP_7_DATA_VALIDATION = "reg_Funnel${EventAction.SEVENTH_STEP}_${EventLabel.DATA_VALIDATION}"
        const val REG_STEP_7_LOADING_DOCUMENTS = "reg_Funnel${EventAction.SEVENTH_STEP}_loadingDocuments"
        /**
         * Despite CONTINUE in its name, the label is the plain pushButton, giving
         * reg_Funnel7step_pushButton.
         */
        const val REG_STEP_7_PUSH_BUTTON_CONTINUE = "reg_Funnel${EventAction.SEVENTH_STEP}_${EventLabel.PUSH_BUTTON}"

        const val REG_STEP_7_CREATE_PAYMENT_PASSWORD = "reg_Funnel${EventAction.SEVENTH_STEP}_${EventLabel.CREATE_PAYMENT_PASSWORD}"
        const val REG_STEP_7_CONFIRM_PHONE_NUMBER = "reg_Funnel${EventAction.SEVENTH_STEP}_${EventLabel.CONFIRM_PHONE_NUMBER}"
        /**
         * The literal requestPhonenumber is used here, not EventLabel.REQUEST_CONFIRM_PHONE_NUMBER
         * (request_confirmPhonenumber).
         */
        const val REG_STEP_7_REQUEST_PHONE_NUMBER = "reg_Funnel${EventAction.SEVENTH_STEP}_requestPhonenumber"
        const val REG_STEP_7_CONFIRM_EMAIL = "reg_Funnel${EventAction.SEVENTH_STEP}_${EventLabel.CONFIRM_EMAIL}"

        const val REG_STEP_8_PUSH_BUTTON_DEPOSIT = "reg_Funnel${EventAction.EIGHTH_STEP}_${EventLabel.PUSH_BUTTON_DEPOSIT}"
        /**
         * Resolves to reg_Funnel8step_welcomePage.
         */
        const val REG_STEP_8_WELCOME_PAGE = "reg_Funnel${EventAction.EIGHTH_STEP}_${EventLabel.WELCOME_PAGE}"
        const val REG_STEP_8_PUSH_BUTTON_POPULAR = "reg_Funnel${EventAction.EIGHTH_STEP}_${EventLabel.PUSH_BUTTON_POPULAR}"
    }
}
