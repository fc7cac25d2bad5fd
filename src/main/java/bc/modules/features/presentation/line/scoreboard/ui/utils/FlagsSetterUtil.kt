/*
 * Loads team logos and flags into ImageViews through Glide, choosing a path by ImageType. PNG
 * sources use a plain request with a chained fallback. SVG sources use a PictureDrawable request
 * with SvgSoftwareLayerSetter as its listener. Empty images are left alone. Any exception thrown
 * while a request is being built is logged instead of thrown.
 */
package bc.modules.features.presentation.line.scoreboard.ui.utils

import android.content.Context
import android.graphics.drawable.PictureDrawable
import android.widget.ImageView
import androidx.annotation.DrawableRes
import bc.modules.features.api.line.scoreboard.model.ImageType
import com.tortavan.modules.celebrity.logs.api.Logger
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.pelrora.new_ui_core_base_res.R

class FlagsSetterUtil(
    private val logger: Logger
) {
    /**
     * Shown while a PNG loads, and as the last fallback when every URL fails.
     */
    @DrawableRes
    private val defaultTeamLogoResId = R.drawable.ic_team_logo_default
    /**
     * Default placeholder and error drawable for SVG requests.
     */
    @DrawableRes
    private val defaultFragResId = R.drawable.ic_team_default_flag

    /**
     * altImage is used only on the PNG path, and only when it is a PNGType. Because imageView
     * comes after a defaulted parameter, a call that skips altImage must name imageView.
     */
    fun loadImageToView(imageType: ImageType, altImage: ImageType? = null, imageView: ImageView) {
        when (imageType) {
            is ImageType.PNGType -> loadPNG(imageType, altImage, imageView)
            is ImageType.SVGType -> {
                loadSvgToView(
                    sourceImageView = imageView,
                    svgUrl = imageType.source
                )
            }

            // The view is not cleared, so it keeps the drawable it already has.
            ImageType.EmptyImage -> {
                // Nothing to load
            }
        }
    }

    private fun loadPNG(imageType: ImageType.PNGType, altImage: ImageType?, imageView: ImageView) {
        // Only errors raised while the request is being set up land in the catch. Failed loads are
        // handled by Glide's error requests.
        try {
            Glide.with(imageView).load(
                imageType.source
            ).placeholder(
                defaultTeamLogoResId
            ).error(
                if (altImage != null && altImage is ImageType.PNGType) {
                    Glide.with(imageView).load(
                        altImage.source
                    ).placeholder(
                        defaultTeamLogoResId
                    ).error(
                        defaultTeamLogoResId
                    )
                } else {
                    Glide.with(imageView)
                        .load(defaultTeamLogoResId)
                }
            ).into(imageView)
        } catch (e: Exception) {
            logger.logError(e)
        }
    }


	/**
	 * Public so callers can pass their own placeholder and error icons. Both default to the flag
	 * drawable.
	 */
	fun loadSvgToView(
        sourceImageView: ImageView,
        svgUrl: String,
        @DrawableRes placeHolderIcon: Int = defaultFragResId,
        @DrawableRes errorPlaceHolderIcon: Int = defaultFragResId,
    ) {
        try {
            requestBuilder(sourceImageView.context, placeHolderIcon, errorPlaceHolderIcon)
                .load(svgUrl)
                .centerCrop()
                .into(sourceImageView)
        } catch (e: Exception) {
            logger.logError(e)
        }
    }

    private fun requestBuilder(
        context: Context,
        @DrawableRes placeHolder: Int = defaultFragResId,
        @DrawableRes errorPlaceHolderIcon: Int = defaultFragResId,
    ): RequestBuilder<PictureDrawable> {
        // DiskCacheStrategy.DATA caches only the downloaded source bytes, so each load decodes the
        // picture again from disk.
        return Glide.with(context)
            .`as`(PictureDrawable::class.java)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .placeholder(placeHolder)
            .error(errorPlaceHolderIcon)
            .listener(SvgSoftwareLayerSetter())
    }
}
