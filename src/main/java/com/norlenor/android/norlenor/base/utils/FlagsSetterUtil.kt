/*
 * Every route ends in a Glide request bound to the target view's lifecycle. A country code becomes
 * an SVG url, an ImageType picks the SVG or PNG route, and a team image gives two PNG urls, the
 * second shown if the first fails. SVG requests decode into PictureDrawable, so the view is put on
 * a software layer. Placeholder and error images default to the launcher placeholder.
 */
package com.norlenor.android.norlenor.base.utils

import android.graphics.drawable.PictureDrawable
import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.const_.REQUEST_URLS
import com.norlenor.android.norlenor.network.response.TeamImageData
import com.pelrora.lineScoreboard.api.domain.models.ImageType

/**
 * Loads flags, team images and SVG icons into image views with Glide.
 */
object FlagsSetterUtil {

    /**
     * Shown while loading, and as the last image when every source fails.
     */
    @DrawableRes
    private val defaultImageResId = R.drawable.ic_launcher_placeholder

    /**
     * The flag of a country by its lower-case ISO code.
     */
    fun setFlagToView(imageView: ImageView, iso: String) {
        // The code is inserted as given, with no lowercasing.
        loadSvgToView(imageView, "${REQUEST_URLS.FLAGS_URL}$iso.svg")
    }

    fun loadSvgToView(
        imageView: ImageView,
        svgUrl: String,
        @DrawableRes placeHolderIcon: Int = defaultImageResId,
        @DrawableRes errorPlaceHolderIcon: Int = defaultImageResId,
    ) {
        // A PictureDrawable is drawn only on a software layer.
        imageView.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        // DATA keeps the downloaded source on disk, so a cached SVG is decoded again each time;
        // into replaces any earlier request on the same view.
        Glide.with(imageView)
            .`as`(PictureDrawable::class.java)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .placeholder(placeHolderIcon)
            .error(errorPlaceHolderIcon)
            .load(svgUrl)
            .into(imageView)
    }

    /**
     * Shows imageData1, falling back to imageData2 when it does not load; an empty image leaves
     * the view as it is.
     */
    fun loadImageToView(imageData1: ImageType?, imageData2: ImageType?, targetImageView: ImageView) {
        // An SVG ignores imageData2; null or any other type leaves the view as it is.
        when (imageData1) {
            is ImageType.SVGType -> loadSvgToView(targetImageView, imageData1.source)
            is ImageType.PNGType -> {
                // An SVG or missing second image falls back to the placeholder resource.
                val fallback = (imageData2 as? ImageType.PNGType)?.source ?: defaultImageResId
                // If the first PNG fails, the error request loads the fallback, and if that fails
                // too the placeholder shows.
                Glide.with(targetImageView)
                    .load(imageData1.source)
                    .placeholder(defaultImageResId)
                    .error(Glide.with(targetImageView).load(fallback).error(defaultImageResId))
                    .into(targetImageView)
            }
            else -> Unit
        }
    }

    /**
     * The image of a team is "<path><team><ext>?v=<ver>"; when it is missing the sport's image
     * of that side, "<path><sportId>-<teamNumber>.png?v=<ver>", is shown.
     */
    fun setTeamImageToView(
        teamImage: TeamImageData,
        targetView: ImageView,
        teamISO: String,
        teamNumber: Int,
        sportId: Number?,
    ) {
        // Without a path nothing is loaded.
        val path = teamImage.path ?: return
        // With path "p/", teamISO "ABC", no version, sportId 1 and teamNumber 2, the urls are
        // "p/abc.png?v=0" and then "p/1-2.png?v=0".
        loadImageToView(
            ImageType.PNGType("$path${teamISO.lowercase()}.png?v=${teamImage.ver ?: 0}"),
            ImageType.PNGType("$path$sportId-$teamNumber.png?v=${teamImage.ver ?: 0}"),
            targetView
        )
    }
}
