/*
 * Builds a horizontal row with a text view followed by a BSwitchCompat. The text starts as markup,
 * is parsed into spans, gets one extra clickable span, and is made tappable through
 * LinkMovementMethod. The switch is added with no state or listener set here.
 */
package redesign.switch_toggle

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.text.HtmlCompat

class BSwitchToggle @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayoutCompat(context, attrs) {

    init {
        orientation = HORIZONTAL
        onCreateView(context, attrs)
    }

    private fun onCreateView(context: Context, attrs: AttributeSet?) {
        val tv = BSwitchTextCompat(context).apply {
            // A weight of 1 with a match-parent width makes the text take the row's width left
            // over after the wrap-content switch.
            layoutParams = LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                weight = 1f
            }

        }

        // This string is raw markup. It is parsed into links below, so the tags do not appear in
        // the text.
        val text =
            "С <a href=\"https://cdn.example/Pravila_interactiv_bets.pdf\\?12\" target=\"_blank\" onclick=\"window.open(this.href,this.target,\\'width=600,height=800,scrollbars=1\\'); return false; \">правилами приема интерактивных ставок, выплаты выигрышей и заключения пари</a> ознакомлен, согласен и принимаю полностью.<br>  Подтверждаю свое <a href=\"https://cdn.example/Agreement.pdf\\?3\" target=\"_blank\" onclick=\"window.open(this.href,this.target,\\'width=600,height=800,scrollbars=1\\'); return false; \">согласие на обработку персональных данных</a>."

        // FROM_HTML_MODE_LEGACY turns the anchors into URL spans and the br into a line break.
        // Wrapping the result in a SpannableString allows further spans to be set.
        val spannableString = SpannableString(HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY))

        // A tap inside this span only writes a log line.
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(v: View) {
                Log.i("TAG", "onClick: ")
            }
        }

        // The span covers characters 0 to 20 of the parsed text, independent of where any
        // link text sits.
        spannableString.setSpan(clickableSpan, 0,20, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        tv.text = spannableString

        // Without this movement method, taps on the clickable spans would not reach their onClick
        // handlers.
        tv.movementMethod = LinkMovementMethod.getInstance()

        val sw = BSwitchCompat(context).apply {
            layoutParams = LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }

        // The text is added first, so it sits at the start of the row and the switch at the end.
        addView(tv)
        addView(sw)
    }
}
