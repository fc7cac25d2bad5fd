/*
 * Provides the base for side panels that list one radio option per choice and are redrawn each
 * time they open. The panel tracks fullscreen mode and a check-mark color from player events, and
 * closes on events 13, 10011 and 10012. showPanel picks a layout by mode, sets the title, lets the
 * subclass add buttons, checks the one whose tag equals currentTag, and only then attaches the
 * change listener. hide clears the views and detaches that listener.
 */
package tech.galvatix.player.components

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import tech.galvatix.player.R
import tech.galvatix.player.pub.component.PaintableElement
import tech.galvatix.player.pub.component.PlayerEventListener
import tech.galvatix.player.pub.component.PlayerHolder
import tech.galvatix.player.pub.component.VisualComponent
import tech.galvatix.player.pub.provider.model.Appearance
import tech.galvatix.player.pub.statistic.EventBundle
import tech.galvatix.player.pub.view.IPlayerController

abstract class RightPanelComponent @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
        skinColor: Int,
        private val paintableElements: Int? = null
) : FrameLayout(context, attrs, defStyleAttr),
    PlayerHolder,
    VisualComponent,
    PlayerEventListener,
    InternalPlayerEventListener,
    RadioGroup.OnCheckedChangeListener {

    /**
     * Not read here, but subclasses read it in currentTag and fillPanel, so it must be set before
     * the panel is shown.
     */
    override lateinit var playerController: IPlayerController

    /**
     * Every id listed here and in playerEvents has a branch in onEvent.
     */
    override val componentEvents = intArrayOf(
        10011,
        10012
    )
    override val playerEvents = intArrayOf(
        4,
        13,
        27,
        28)

    protected var radioGroup: RadioGroup? = null
    abstract val titleTextId: Int
    abstract fun fillPanel()
    abstract val currentTag: Any?
    protected var isFullscreenMode = false
    /**
     * Starts as the constructor's skin color and can be replaced on event 4. Subclasses read it
     * when they build buttons.
     */
    protected var checkMarkColor: Int = skinColor

    override fun onEvent(event: Int, data: EventBundle?) {
        when (event) {
            13,
            10011,
            10012 -> hide()
            27 -> isFullscreenMode = true
            28 -> isFullscreenMode = false
            4 -> onContentLoaded(data)
        }
    }

    private fun onContentLoaded(data: EventBundle?) {
        // The color is replaced only when paintableElements includes 512 and the bundle's entry 24
        // is an Appearance with a non-null skinColor. Otherwise the previous color stays.
        if (PaintableElement.contains(paintableElements, 512)) {
            /* изменим цвет у check mark, если он задан */
            val appearance = (data?.get(24) as? Appearance)
            appearance?.skinColor?.let {
                checkMarkColor = it
            }
        }
    }

    protected fun hide() {
        removeAllViews()
        // The group reference is kept, but with no listener, later changes to the removed buttons
        // do not reach onCheckedChanged.
        radioGroup?.setOnCheckedChangeListener(null)
    }

    protected fun showPanel() {
        // The mode is read only when the panel opens, so events 27 and 28 while it is open do not
        // change the layout already shown.
        val currentLayout = if (isFullscreenMode) R.layout.uma_right_panel_fullscreen else R.layout.uma_right_panel

        inflate(context, currentLayout, this)
        findViewById<TextView>(R.id.right_panel_title_text_view).text = resources.getString(titleTextId)
        radioGroup = findViewById(R.id.uma_radio_group)
        fillPanel()
        findAndCheckCurrentPoint()
    }

    protected fun getCheckedRadioButtons(group: RadioGroup?): Sequence<RadioButton> {
        return getRadioButtons(group).filter { it.isChecked }
    }

    private fun getRadioButtons(group: RadioGroup?): Sequence<RadioButton> {
        // A null group gives an empty sequence, and children that are not RadioButtons are
        // skipped.
        return (0 until (group?.childCount ?: 0))
            .asSequence()
            .mapNotNull { group?.getChildAt(it) as? RadioButton }
    }

    private fun findAndCheckCurrentPoint() {
        getRadioButtons(radioGroup).forEach {
            // The tag and currentTag are compared with equals, so a boxed Int tag matches an Int
            // type. A null currentTag checks no button that has a tag.
            it.isChecked = (it.tag == currentTag)
        }
        // The listener is attached after the initial check so that setting isChecked above does
        // not fire onCheckedChanged and re-apply the current choice.
        radioGroup?.setOnCheckedChangeListener(this)
    }

    /**
     * The panel takes its content's width and the parent's full height, and is pinned to the end
     * edge.
     */
    override val frameLayoutParams
        get() = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.MATCH_PARENT,
            Gravity.END)
}
