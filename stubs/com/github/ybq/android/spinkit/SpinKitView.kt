// Stand-in for Android-SpinKit (com.github.ybq:Android-SpinKit), which is not served on Maven
// Central: a ProgressBar whose indeterminate drawable is an animated sprite (a pulsing circle in
// SpinKit_Color unless the caller sets another drawable).
package com.github.ybq.android.spinkit

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar
import com.github.ybq.android.spinkit.animation.SpriteAnimatorBuilder
import com.github.ybq.android.spinkit.sprite.CircleSprite

open class SpinKitView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ProgressBar(context, attrs) {

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.SpinKitView)
        val spriteColor = typedArray.getColor(R.styleable.SpinKitView_SpinKit_Color, DEFAULT_COLOR)
        typedArray.recycle()
        // SpinKit_Style is never read, so every view gets this pulse, while the library builds the
        // sprite for the chosen style.
        indeterminateDrawable = PulseSprite().apply { color = spriteColor }
        isIndeterminate = true
    }

    private class PulseSprite : CircleSprite() {
        override fun onCreateAnimation() =
            SpriteAnimatorBuilder(this).scale(floatArrayOf(0f, 1f), 0f, 1f).duration(1000).build()
    }

    private companion object {
        const val DEFAULT_COLOR = 0xFFFFFFFF.toInt()
    }
}
