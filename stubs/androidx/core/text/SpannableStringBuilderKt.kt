// Stand-in: BasketSingleDelegate imports toSpannableStringBuilder() from androidx.core.text, but no
// core-ktx version has it (checked 1.5.0 and 1.12.0); this is that one extension.
package androidx.core.text

import android.text.SpannableStringBuilder

/** A new SpannableStringBuilder holding this text (and its spans, if any). */
fun CharSequence.toSpannableStringBuilder(): SpannableStringBuilder = SpannableStringBuilder(this)
