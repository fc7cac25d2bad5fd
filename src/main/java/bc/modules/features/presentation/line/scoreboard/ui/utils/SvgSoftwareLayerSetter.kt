/*
 * Glide listener for SVG pictures that switches the target ImageView's layer type on each load
 * result and never consumes the result itself.
 */
package bc.modules.features.presentation.line.scoreboard.ui.utils

import android.graphics.drawable.PictureDrawable
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.ImageViewTarget
import com.bumptech.glide.request.target.Target

/**
 * A PictureDrawable (a decoded SVG) is drawn only by a software layer: the target view gets one
 * when the picture is ready and returns to the default layer when loading fails.
 */
internal class SvgSoftwareLayerSetter : RequestListener<PictureDrawable> {

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<PictureDrawable>?,
        isFirstResource: Boolean
    ): Boolean {
        // Resetting to no layer keeps a failed load from leaving the view on a software layer set
        // by an earlier success.
        target.imageView()?.setLayerType(View.LAYER_TYPE_NONE, null)
        // Returning false here and below lets Glide carry on with its own handling of the result.
        return false
    }

    override fun onResourceReady(
        resource: PictureDrawable?,
        model: Any?,
        target: Target<PictureDrawable>?,
        dataSource: DataSource?,
        isFirstResource: Boolean
    ): Boolean {
        target.imageView()?.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        return false
    }

    /**
     * Only an ImageViewTarget exposes its view; for a null or any other target this gives null and
     * the listener does nothing.
     */
    private fun Target<PictureDrawable>?.imageView(): ImageView? = (this as? ImageViewTarget<*>)?.view
}
