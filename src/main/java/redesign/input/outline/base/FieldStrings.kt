/*
 * Declares string resource ids for the default hints of the outline input types, plus one default
 * subtitle for the date field. @get:StringRes marks each getter as returning a string resource id,
 * so lint can check the values passed where strings are expected.
 */
package redesign.input.outline.base

import androidx.annotation.StringRes

interface FieldStrings {
    @get: StringRes
    val b_login_outline_default_hint: Int

    @get: StringRes
    val b_phone_outline_default_hint: Int

    @get: StringRes
    val b_email_outline_default_hint: Int

    @get: StringRes
    val b_password_outline_default_hint: Int

    @get: StringRes
    val b_account_number_outline_default_hint: Int

    @get: StringRes
    val b_inn_outline_default_hint: Int

    @get: StringRes
    val b_date_outline_default_hint: Int

    @get: StringRes
    val b_date_outline_default_subtitle: Int

    @get: StringRes
    val b_promocodes_outline_default_hint: Int

    @get: StringRes
    val b_snils_outline_default_hint: Int
}
