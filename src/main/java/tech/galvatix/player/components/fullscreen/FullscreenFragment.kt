/*
 * Shows the video surface in a black full-size container, hides the system bars and, if asked,
 * forces landscape. On attach it saves the activity's requested orientation. On view creation it
 * moves the surface in and calls onVisualComponentInjected. On detach it restores the orientation,
 * then calls onFragmentClosed and notifyFragmentClosed in that order. The instance is retained
 * across configuration changes so its constructor arguments survive, and an instance without a
 * surface removes itself.
 */
package tech.galvatix.player.components.fullscreen

import android.content.Context
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.SYSTEM_UI_FLAG_FULLSCREEN
import android.view.View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
import android.view.View.SYSTEM_UI_FLAG_IMMERSIVE
import android.view.View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
import android.view.View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
import android.view.View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
import android.view.View.SYSTEM_UI_FLAG_LAYOUT_STABLE
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import tech.galvatix.player.R
import tech.galvatix.player.common.utils.Utils

/**
 * Fragment to represent fullscreen
 *
 * @param shouldRotate true if we need to rotate the screen to landscape orientation
 */
class FullscreenFragment(
    private val shouldRotate: Boolean = false,
    private val componentSurface: View? = null,
    private val fullscreenListener: FullscreenFragmentListener? = null
) : Fragment() {

    /**
     * Holds the activity's requested orientation from before this fragment changed it.
     */
    private var saveOrientation: Int? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only the first attach saves the orientation; because the instance is retained, a later
        // attach would otherwise save the landscape value this fragment set itself.
        if (saveOrientation == null) {
            saveOrientation = activity?.requestedOrientation
        }

        if (shouldRotate) {
            setOrientation(isLandscape = true)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        retainInstance = true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FrameLayout(inflater.context).apply {
            layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setBackgroundColor(ContextCompat.getColor(inflater.context, R.color.uma_black))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without a surface, e.g. an instance built with the default arguments, there is nothing
        // to show, so the fragment removes itself instead.
        componentSurface?.let {
            goFullscreen()
            val params = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            (it.parent as? ViewGroup)?.removeView(it)
            (view as? ViewGroup)?.addView(it, params)
            fullscreenListener?.onVisualComponentInjected()
        } ?: closeSelf()
    }

    /**
     * Reapplied on every resume and on entering picture-in-picture, so the bars are hidden again
     * whenever the fragment returns to the foreground.
     */
    override fun onResume() {
        super.onResume()
        goFullscreen()
    }

    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode)
        if (isInPictureInPictureMode) {
            goFullscreen()
        }
    }

    override fun onDestroyView() {
        exitFullscreen()
        super.onDestroyView()
    }

    override fun onDetach() {
        super.onDetach()

        // The orientation is restored before the listener reattaches the surface and emits the
        // close event.
        if (shouldRotate) {
            setOrientation(isLandscape = false)
        }
        fullscreenListener?.run {
            onFragmentClosed()
            notifyFragmentClosed()
        }
    }

    private fun setOrientation(isLandscape: Boolean) {
        activity?.requestedOrientation = if (isLandscape) {
            ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE
        } else {
            // Falls back to UNSPECIFIED if no activity was present when the orientation was saved.
            saveOrientation ?: ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        }
    }

    private fun closeSelf() = try {
        fragmentManager?.beginTransaction()?.remove(this)?.commit()
    } catch (e: Exception) {
        Utils.printError(e, "Error closing fragment")
    }

    private fun goFullscreen() {
        activity?.window?.decorView?.systemUiVisibility = (
                SYSTEM_UI_FLAG_FULLSCREEN
                        or SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        or SYSTEM_UI_FLAG_LAYOUT_STABLE
                        or SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        or SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        or SYSTEM_UI_FLAG_IMMERSIVE
                        or SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                )
    }

    /**
     * Keeps only the layout flags, so the status and navigation bars reappear while content still
     * lays out as if drawn behind them.
     */
    private fun exitFullscreen() {
        activity?.window?.decorView?.systemUiVisibility = (
                SYSTEM_UI_FLAG_LAYOUT_STABLE
                        or SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        or SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                )
    }

}
