/*
 * Renders the city header rows of the list and animates their expand arrow. A click sends
 * ExpandClicked to the intent callback. When the new list flips isExpanded, CityNameDelegateDiffer
 * emits an OnExpandedStateChanged payload, which bind turns into a rotation animation; a full bind
 * sets the arrow angle directly.
 */
package bc.modules.features.presentation.bettingofficelist.listdelegates

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.animation.LinearInterpolator
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.isVisible
import bc.modules.features.bl.bettingofficelist.BettingOfficeListStore
import bc.modules.features.presentation.bettingofficelist.R
import bc.modules.features.presentation.bettingofficelist.databinding.BettingOfficeListCityItemLayoutBinding
import bc.modules.features.presentation.bettingofficelist.model.BettingOfficeListItem
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding

private const val ROTATION_EXPANDED = 180f

private const val ROTATION_COLLAPSED = 0f

private const val ROTATION_ANIMATION_DURATION_MS = 400L

fun cityNameDelegate(
    onIntent: (BettingOfficeListStore.Intent) -> Unit
): AdapterDelegate<List<Any>> = adapterDelegateViewBinding<BettingOfficeListItem.CityNameItem, Any, BettingOfficeListCityItemLayoutBinding>(
    viewBinding = { layoutInflater, viewGroup ->
        BettingOfficeListCityItemLayoutBinding.inflate(layoutInflater, viewGroup, false)
    },
    on = { any, _, _ -> any is BettingOfficeListItem.CityNameItem }
) {
    binding.bettingOfficeCityExpandedIv.setImageResource(com.pelrora.new_ui_core_base_res.R.drawable.ic_expand_more)

    // Reads item at click time, so a reused holder reports the city it currently shows.
    binding.root.setOnClickListener {
        onIntent(BettingOfficeListStore.Intent.ExpandClicked(cityId = item.cityId))
    }

    bind { payloads ->
        binding.bettingOfficeCityNameTv.text = item.cityName
        binding.bettingOfficeCityDelimiterView.isVisible = item.isExpanded

        // Example: going from collapsed to expanded gives payloads
        // [[OnExpandedStateChanged(true)]], so the arrow animates from its current angle to 180
        // over 400 ms.
        payloads.forBettingOfficePayload<BettingOfficeListCityPayload> { payload ->
            when (payload) {
                is BettingOfficeListCityPayload.OnExpandedStateChanged -> {
                    binding.bettingOfficeCityExpandedIv.rotate(isNewStateExpanded = payload.newState)
                }
            }
        }

        // An empty list means a full bind, such as a new or reused holder, so the angle is set at
        // once rather than carried over from the row shown before.
        if (payloads.isEmpty()) {
            binding.bettingOfficeCityExpandedIv.rotation =
                if (item.isExpanded) ROTATION_EXPANDED else ROTATION_COLLAPSED
        }
    }
}

/**
 * Any animator still running from an earlier toggle is cancelled first. The new one starts from
 * the current, possibly halfway, angle, so a quick second click reverses from where the arrow is.
 */
private fun AppCompatImageView.rotate(
    isNewStateExpanded: Boolean
) {
    val newRotation = if (isNewStateExpanded) ROTATION_EXPANDED else ROTATION_COLLAPSED

    (getTag(R.id.betting_office_city_expandable_animation) as? Animator)?.cancel()

    val animator = ValueAnimator.ofFloat(rotation, newRotation).apply {
        interpolator = LinearInterpolator()
        addUpdateListener { valueAnimator ->
            rotation = valueAnimator.animatedValue as Float
        }
        duration = ROTATION_ANIMATION_DURATION_MS
    }

    // Kept in the view's tag so the next call can find and cancel it.
    setTag(R.id.betting_office_city_expandable_animation, animator)

    animator.start()
}

// Each payload is a list built by the differ; invokes the callback for its elements of type T.
private inline fun <reified T: Any> List<*>.forBettingOfficePayload(
    callback: (payload: T) -> Unit
) {
    // Elements that aren't lists are skipped, and entries inside them that aren't T are ignored.
    forEach { payloads ->
        if (payloads is List<*>) {
            payloads.forEach { payload ->
                (payload as? T)?.let(callback)
            }
        }
    }
}
