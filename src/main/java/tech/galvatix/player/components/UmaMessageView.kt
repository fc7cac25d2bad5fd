/*
 * Registers for two player events through playerEvents. onEvent either hides the overlay, or turns
 * the event's error payload into a UserError and passes it to show. show fills the inflated error
 * layout and makes the view visible.
 */
package tech.galvatix.player.components

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import tech.galvatix.player.databinding.UmaFragmentErrorBinding
import tech.galvatix.player.pub.component.PlayerEventListener
import tech.galvatix.player.pub.component.VisualComponent
import tech.galvatix.player.pub.model.UmaErrorType
import tech.galvatix.player.pub.statistic.EventBundle
import tech.galvatix.player.uma.domain.model.error.UserError

/**
 * Shows the player's error to the user over the video: on event 21 the error under key 3 (a
 * [UserError], or an [UmaErrorType] mapped to one) gives the title and description. Hidden again
 * by the dismiss button or when content is loaded (event 4).
 */
class UmaMessageView(context: Context) : FrameLayout(context), VisualComponent, PlayerEventListener {

    private val binding = UmaFragmentErrorBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Only these two event numbers are handled; onEvent does nothing for any other.
     */
    override val playerEvents: IntArray = intArrayOf(4, 21)

    override val frameLayoutParams: LayoutParams
        get() = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)

    init {
        visibility = View.GONE
        // The inflated layout's progress bar is hidden at creation, and nothing here shows it.
        binding.umaProgressBar.visibility = View.GONE
        binding.umaDismissButton.setOnClickListener { visibility = View.GONE }
    }

    override fun onEvent(event: Int, data: EventBundle?) {
        when (event) {
            4 -> visibility = View.GONE
            21 -> {
                // A null bundle, a null value under key 3 or a value of another type returns from
                // onEvent, so the overlay keeps its current visibility.
                val error = when (val value = data?.get(3)) {
                    is UserError -> value
                    is UmaErrorType -> value.toUserError()
                    else -> return
                }
                show(error)
            }
        }
    }

    private fun show(error: UserError) {
        val title = error.getTitle(context)
        binding.umaTitleText.text = title
        // A null or empty title hides the title view; the description is always set.
        binding.umaTitleText.visibility = if (title.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.umaDescriptionText.text = error.getDescription(context)
        visibility = View.VISIBLE
    }
}
