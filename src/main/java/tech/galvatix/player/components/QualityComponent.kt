/*
 * Shows a right-side panel for picking the playback quality, opened when component event 10022
 * arrives. Each option's label comes from the quality's own title, or else from a name map read
 * from a "key|html" string array chosen by nameVariant. For live content the list is cut to the
 * first available quality plus the lowest fixed one, and every non-zero name is swapped for a
 * data-saver label. Picking an option sets the controller's current quality, closes the panel and
 * sends event 10040.
 */
package tech.galvatix.player.components

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.SparseArray
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RadioGroup
import androidx.core.text.HtmlCompat
import tech.galvatix.player.R
import tech.galvatix.player.common.data.quality.InternalQuality
import tech.galvatix.player.common.data.quality.fixedQualityPredicate
import tech.galvatix.player.common.data.quality.getQualityByType
import tech.galvatix.player.common.presentation.view.widget.UmaRadioButton
import tech.galvatix.player.components.controller.ComponentEventManager
import tech.galvatix.player.pub.model.Quality
import tech.galvatix.player.pub.statistic.EventBundle

class QualityComponent @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
    skinColor: Int = Color.WHITE,
    paintableElements: Int? = null,
    private val componentEventManager: ComponentEventManager? = null,
    private val nameVariant: Int = 0
) : RightPanelComponent(context, attrs, defStyleAttr, skinColor, paintableElements) {

    // 10022 - открыть панель выбора качества
    override val componentEvents = super.componentEvents + 10022

    override val titleTextId: Int
        get() = R.string.uma_quality_panel_title

    /**
     * Null when no quality is current, so no button gets checked when the panel opens.
     */
    override val currentTag get() = playerController.currentQuality?.type

    /**
     * A nameVariant outside 0..2 falls back to the same array as 0.
     */
    private val qualityNameMap: SparseArray<CharSequence> = parseStringArray(
        when (this.nameVariant) {
            0 -> R.array.quality_num
            1 -> R.array.quality_rus
            2 -> R.array.quality_eng
            else -> R.array.quality_num
        }
    )

    /**
     * A snapshot taken before any live relabelling, used by restoreQualityNameMap to put the
     * array's names back.
     */
    private val originalQualityNameMap: SparseArray<CharSequence> = qualityNameMap.clone()

    private fun getMinQuality(): Quality? {
        val availableQualities = playerController.availableQualities
        // If no quality passes fixedQualityPredicate, Int.MAX_VALUE is searched for, so the result
        // is null unless some quality has that type.
        val min = availableQualities.filter(fixedQualityPredicate).map { it.type }.minOrNull() ?: Int.MAX_VALUE
        return playerController.availableQualities.find { it.type == min }
    }

    override val frameLayoutParams
        get() = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT,
                Gravity.END)

    override fun onEvent(event: Int, data: EventBundle?) {
        super.onEvent(event, data)
        when (event) {
            10022 -> showPanel()
        }
    }

    /**
     * Reads the Int tag of the first checked button and looks up the matching quality. If nothing
     * is checked, firstOrNull leaves currentQuality null.
     */
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        val availableQualities = playerController.availableQualities
        playerController.currentQuality = getCheckedRadioButtons(group)
            .mapNotNull { it.tag as? Int }
            .map(availableQualities::getQualityByType)
            .firstOrNull()
        // hide runs after the quality is set, so the listener is detached only once the choice is
        // applied.
        hide()
        componentEventManager?.notify(10040)
    }

    override fun fillPanel() {
        // Only InternalQuality items get a button. A missing title falls back to the name map,
        // which getQualityList has just set for live or non-live content.
        getQualityList()
            ?.filterIsInstance<InternalQuality>()
            ?.forEach { q ->
                radioGroup?.addView(UmaRadioButton(
                    context,
                    q.title ?: qualityNameMap.get(q.type),
                    q.type,
                    isFullscreenMode,
                    skinColor = checkMarkColor
                ))
            }
    }

    // для прямого эфира показываем только первое доступное качество и самое низкое фиксированное
    private fun getQualityList(): List<Quality>? = when {
        playerController.isLive -> {
            updateQualityNameMapForLive()
            // When no quality is available the result is null and the min quality is not added.
            // Otherwise the list holds the first quality, followed by the lowest fixed one when
            // there is one.
            playerController.availableQualities.firstOrNull()?.let { mutableListOf(it) }
                .also { getMinQuality()?.let { minQuality -> it?.add(minQuality) } }
        }

        else -> {
            restoreQualityNameMap()
            playerController.availableQualities
        }
    }

    private fun restoreQualityNameMap() {
        for (i in 0 until originalQualityNameMap.size()) {
            qualityNameMap.put(originalQualityNameMap.keyAt(i), originalQualityNameMap.valueAt(i))
        }
    }

    /**
     * Each entry splits at its first '|'. The text before it must parse as an Int key, and the
     * text after it is rendered as HTML. For example, "1|<b>HD</b>" gives key 1 with a bold "HD".
     * An entry with no '|' makes substring(0, -1) throw, and a repeated key keeps the later value.
     */
    private fun parseStringArray(stringArrayResourceId: Int): SparseArray<CharSequence> {
        val stringArray = resources.getStringArray(stringArrayResourceId)
        val outputArray = SparseArray<CharSequence>(stringArray.size)
        for (entry in stringArray) {
            val splitIndex = entry.indexOf('|')
            val key = entry.substring(0, splitIndex).toInt()
            val value = HtmlCompat.fromHtml(entry.substring(splitIndex + 1), HtmlCompat.FROM_HTML_MODE_COMPACT)
            outputArray.put(key, value)
        }
        return outputArray
    }

    private fun updateQualityNameMapForLive() {
        // Only variant 2 gets the English label; variants 0, 1 and any other value get the Russian
        // one.
        val dataSaverResource = when(this.nameVariant) {
            2 -> R.string.data_saver_eng
            else -> R.string.data_saver_rus
        }
        val dataSaverText = HtmlCompat.fromHtml(resources.getString(dataSaverResource)
            , HtmlCompat.FROM_HTML_MODE_COMPACT)
        // Putting a new value on a key that already exists does not change the map's size or key
        // order, so index-based iteration stays valid while the map is written.
        val it = qualityNameMap.size()
        var tempIndex = 0
        while (tempIndex < it) {
            val key = qualityNameMap.keyAt(tempIndex)
            val value = qualityNameMap.valueAt(tempIndex)
            // ключ 0 оставляем без изменений
            if (key != 0) {
                // Every non-zero key gets the same data-saver label. The map is mutated in place,
                // and the names from the array are restored before non-live content is shown.
                qualityNameMap.put(key, dataSaverText)
            }
            tempIndex += 1
        }
    }

}
