/*
 * Sits between the seek bar and its client listener: setOnSeekBarChangeListener stores the client
 * and registers this view as the real listener, so every callback passes through the overrides
 * here. While disabled, progress changes are not forwarded, and a drag already under way is ended
 * with a stop-tracking callback, both on disabling and on the next progress change. The background
 * and progress drawable getters return the buffered and progress drawable types, or null when some
 * other drawable is set.
 */
package tech.galvatix.player.common.presentation.view.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatSeekBar

class UmaSeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatSeekBar(context, attrs, defStyleAttr), SeekBar.OnSeekBarChangeListener {
    private var listener: SeekBar.OnSeekBarChangeListener? = null
    private var isTracking = false
    private var isSeekBarVisible = false // follows the enabled state set in setEnabled

    fun setBackground(background: BufferedSeekBarDrawable?) {
        super.setBackground(background)
    }

    fun setProgressDrawable(d: ProgressSeekBarDrawable?) {
        super.setProgressDrawable(d)
    }
    override fun getBackground(): BufferedSeekBarDrawable? {
        return super.getBackground() as? BufferedSeekBarDrawable?
    }

    override fun getProgressDrawable(): ProgressSeekBarDrawable? {
        return super.getProgressDrawable() as? ProgressSeekBarDrawable
    }

    override fun setEnabled(enabled: Boolean) {
        isSeekBarVisible = enabled
        // Without this, disabling mid-drag would leave the client waiting for a stop that never
        // comes.
        if (!enabled && isTracking) {
            listener?.onStopTrackingTouch(this)
        }
        super.setEnabled(enabled)
    }

    override fun setOnSeekBarChangeListener(listener: SeekBar.OnSeekBarChangeListener?) {
        this.listener = listener
        super.setOnSeekBarChangeListener(this)
    }

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        if (isSeekBarVisible) {
            listener?.onProgressChanged(seekBar as? UmaSeekBar, progress, fromUser)
        } else if (isTracking) {
            onStopTrackingTouch(seekBar)
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
        if (isSeekBarVisible) {
            isTracking = true
            listener?.onStartTrackingTouch(seekBar)
        }
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        isTracking = false
        listener?.onStopTrackingTouch(seekBar)
    }
}
