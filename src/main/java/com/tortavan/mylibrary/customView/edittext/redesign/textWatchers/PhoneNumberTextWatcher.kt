/*
 * Formats phone input into groups like "(916) 123-45-67" as the user types or deletes. Each edit
 * passes through beforeTextChanged, which saves the cursor, and onTextChanged, which stores the
 * inserted count in after. afterTextChanged then rebuilds the text with formatPhoneNumber and
 * places the cursor. The watcher stays attached, so isEditing keeps the nested setText from
 * reformatting its own output.
 */
package com.tortavan.mylibrary.customView.edittext.redesign.textWatchers

import android.text.Editable
import android.text.TextWatcher
import androidx.appcompat.widget.AppCompatEditText
import com.tortavan.mylibrary.customView.buttons.redesign.PhoneParams

private const val PHONE_GROUP_1_SIZE = 3
private const val PHONE_GROUP_2_SIZE = 2

class PhoneNumberTextWatcher(
    private val phoneInputView: AppCompatEditText,
    private val phoneDigitsSize: Int,
    private val countryCodeSize: Int,
    private val cityCodeSize: Int,
    private val staticPart: String,
) : TextWatcher {

    private var oldValue: String = ""
    private var isEditing = false
    private var cursorPosition = 0
    private var after = 0
    /**
     * This is the count of staticPart characters that PhoneParams.PHONE_REGEX leaves. It is
     * subtracted below, so phoneInputSize is how many stripped characters are kept and
     * cityCodeInputSize is how many of them go in the bracketed group.
     */
    private val staticPartSize = PhoneParams.PHONE_REGEX.replace(staticPart, "").length
    private val phoneInputSize = phoneDigitsSize - staticPartSize
    private val cityCodeInputSize = countryCodeSize + cityCodeSize - staticPartSize

    override fun beforeTextChanged(s: CharSequence?, pos: Int, count: Int, after: Int) {
        oldValue = phoneInputView.text.toString()

        // During the nested setText the cursor saved from the user's edit is kept.
        if (!isEditing) cursorPosition = phoneInputView.selectionStart
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        this.after = count
    }

    override fun afterTextChanged(s: Editable?) {
        if (!isEditing) {
            isEditing = true

            val text = s?.toString() ?: ""
            val newPhone = formatPhoneNumber(text)
            // An after of 0 means nothing was inserted, i.e. a deletion. The cursor then moves one
            // left of its saved place, or to the end if the text is now shorter than that, and
            // never goes below 0; e.g. saved cursor 5 with new length 9 gives 4.
            if (after == 0) {
                phoneInputView.setText(newPhone)
                cursorPosition = if (newPhone.length < cursorPosition) newPhone.length else cursorPosition - 1

                if (cursorPosition < 0) {
                    cursorPosition = 0
                }

                phoneInputView.setSelection(cursorPosition)
            } else {
                // When inserting, the cursor always goes to the end of the formatted text.
                cursorPosition = newPhone.length
                phoneInputView.setText(newPhone)
                phoneInputView.setSelection(cursorPosition)
            }
            isEditing = false
        }
    }

    private fun formatPhoneNumber(notFormattedPhone: String): String {
        var phone = PhoneParams.PHONE_REGEX.replace(notFormattedPhone, "")

        if (phone.length > phoneInputSize) {
            phone = phone.substring(0, phoneInputSize)
        }

        // With cityCodeInputSize 3, cityCodeSize 3 and phoneInputSize 10, the stripped text
        // 9161234567 becomes "(916) 123-45-67", and "9161" while typing becomes "(916) 1".
        val formattedNumber = StringBuilder()

        if (phone.isNotEmpty()) {
            // The opening bracket appears only when cityCodeInputSize equals cityCodeSize, that is
            // when staticPartSize equals countryCodeSize.
            if (cityCodeInputSize == cityCodeSize && cityCodeSize > 0) {
                formattedNumber.append("(")
            }

            if (phone.length < cityCodeInputSize) {
                formattedNumber.append(phone.substring(0, phone.length))
            } else if (cityCodeInputSize > 0) {
                formattedNumber.append(phone.substring(0, cityCodeInputSize))

                // A separator after a full group is added at once when typing, but on deletion
                // only if more characters follow, so a removed separator does not come back: "916"
                // gives "(916) " when typing and "(916" when deleting.
                if (after == 0) {
                    if (phone.length > cityCodeInputSize) {
                        formattedNumber.append(") ")
                    }
                } else {
                    formattedNumber.append(") ")
                }
            }

            if (phone.length >= cityCodeInputSize) {
                if (cityCodeInputSize <= phone.length && phone.length < cityCodeInputSize + PHONE_GROUP_1_SIZE) {
                    formattedNumber.append(phone.substring(cityCodeInputSize, phone.length))
                } else {
                    formattedNumber.append(phone.substring(cityCodeInputSize, cityCodeInputSize + PHONE_GROUP_1_SIZE))
                    if (after == 0) {
                        if (phone.length > cityCodeInputSize + PHONE_GROUP_1_SIZE) {
                            formattedNumber.append("-")
                        }
                    } else {
                        formattedNumber.append("-")
                    }
                }
            }

            if (phone.length >= cityCodeInputSize + PHONE_GROUP_1_SIZE) {
                if (cityCodeInputSize + PHONE_GROUP_1_SIZE <= phone.length && phone.length < cityCodeInputSize + PHONE_GROUP_1_SIZE + PHONE_GROUP_2_SIZE) {
                    formattedNumber.append(phone.substring(cityCodeInputSize + PHONE_GROUP_1_SIZE, phone.length))
                } else {

                    formattedNumber.append(
                        phone.substring(
                            cityCodeInputSize + PHONE_GROUP_1_SIZE,
                            cityCodeInputSize + PHONE_GROUP_1_SIZE + PHONE_GROUP_2_SIZE
                        )
                    )
                    if (after == 0) {
                        if (phone.length > cityCodeInputSize + PHONE_GROUP_1_SIZE + PHONE_GROUP_2_SIZE) {
                            formattedNumber.append("-")
                        }
                    } else {
                        formattedNumber.append("-")
                    }
                }
            }

            if (phone.length > cityCodeInputSize + PHONE_GROUP_1_SIZE + PHONE_GROUP_2_SIZE) {
                formattedNumber.append(
                    phone.substring(
                        cityCodeInputSize + PHONE_GROUP_1_SIZE + PHONE_GROUP_2_SIZE,
                        phone.length
                    )
                )
            }
        }

        return formattedNumber.toString()
    }
}
