/*
 * Receives a pasted SMS code once the edit text has filtered it.
 */
package redesign.input.outline.sms_code

interface OnSmsCodePasteListener {

    fun onCodePaste(code: String)
}
