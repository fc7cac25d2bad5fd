package ru.vellanix.playersdk.widget

import android.content.Context
import android.util.AttributeSet
import com.google.android.exoplayer2.ui.PlayerControlView

/**
 * Play/pause, seek bar and time of the player screen.
 */
class PlayerControls @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : PlayerControlView(context, attrs)
