/*
 * Outline edit text for SMS codes that intercepts the paste menu actions. It reads the clipboard's
 * first item, strips it to at most maxSize digits and hands the result to the listener.
 */
package redesign.input.outline.sms_code

import android.content.ClipboardManager
import android.content.Context
import android.util.AttributeSet

import redesign.input.outline.editText.BOutlineEditText

class SMSCodeEditText(
        context: Context,
        attrs: AttributeSet? = null,
        private val onSmsCodePasteListener: OnSmsCodePasteListener,
        private val maxSize: Int
    ) : BOutlineEditText(
    context,
    attrs,
    com.pelrora.new_ui_core_base_atom.R.attr.b_base_outline_input_sms_code_edit_text_style
) {

    constructor(context: Context, onSmsCodePasteListener: OnSmsCodePasteListener, maxSize: Int) : this(context, null, onSmsCodePasteListener, maxSize)

    /**
     * The listener is called in addition to the default paste, not instead of it. For the clip
     * "12-34 56" and maxSize 4, the listener receives "1234".
     */
    override fun onTextContextMenuItem(id: Int): Boolean {
        if (id == android.R.id.paste || id == android.R.id.pasteAsPlainText) {
            val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // Keep only digits from the pasted text, limited to the code length
            val text = clipboard.primaryClip
                ?.getItemAt(0)
                ?.text
                ?.toString()
                ?.replace("\\D".toRegex(), "")
                ?.take(maxSize)

            // Null when there is no clip or the first item has no text. A clip with no digits
            // still sends an empty string.
            if(text != null) {
                onSmsCodePasteListener.onCodePaste(text)
            }
        }
        return super.onTextContextMenuItem(id)
    }
}
