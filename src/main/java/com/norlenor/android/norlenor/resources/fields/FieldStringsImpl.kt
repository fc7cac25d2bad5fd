/*
 * Provides the default hint and subtitle resource ids for outline input fields through
 * FieldStrings, with one getter per field kind.
 */
package com.norlenor.android.norlenor.resources.fields

import com.norlenor.android.norlenor.R

import javax.inject.Inject

import redesign.input.outline.base.FieldStrings

class FieldStringsImpl @Inject constructor() : FieldStrings {

    override val b_inn_outline_default_hint: Int
        get() = R.string.b_inn_outline_default_hint

    override val b_snils_outline_default_hint: Int
        get() = R.string.b_snils_outline_default_hint

    override val b_promocodes_outline_default_hint: Int
        get() = R.string.b_promocodes_outline_default_hint

    /**
     * The password, account number, login, phone and email hints reuse shared common_ resources,
     * so editing those texts affects every other user of them. The remaining hints have
     * b_-prefixed resources of their own.
     */
    override val b_password_outline_default_hint: Int
        get() = R.string.common_password

    override val b_account_number_outline_default_hint: Int
        get() = R.string.common_account_number

    override val b_login_outline_default_hint: Int
        get() = R.string.common_login

    override val b_phone_outline_default_hint: Int
        get() = R.string.common_phone_number

    override val b_email_outline_default_hint: Int
        get() = R.string.common_email

    override val b_date_outline_default_subtitle: Int
        get() = R.string.b_date_outline_default_subtitle

    override val b_date_outline_default_hint: Int
        get() = R.string.b_date_outline_default_hint
}
