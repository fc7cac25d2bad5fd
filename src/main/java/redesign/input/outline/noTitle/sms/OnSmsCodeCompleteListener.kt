/*
 * Single-method callback that receives an SMS code string; being a fun interface, a Kotlin lambda
 * can implement it.
 */
package redesign.input.outline.noTitle.sms

fun interface OnSmsCodeCompleteListener {
    fun onCodeComplete(smsCode: String)
}
