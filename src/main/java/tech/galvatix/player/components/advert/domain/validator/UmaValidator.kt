/*
 * Turns a parsed VAST tree, whose raw fields are all optional, into the domain model, or into an
 * error result that says why no ad could be used. validateVast is the only non-private method: it
 * validates each ad bottom-up through the private validators. At each level a validator returns
 * null when a required child is missing, and a list whose items all fail collapses to null through
 * getNotEmptyListOrNull. A null at the ad-list level then decides the error kind and which error
 * URLs are reported. The class has no fields, so calls are independent.
 */
package tech.galvatix.player.components.advert.domain.validator

import tech.galvatix.player.components.advert.data.raw_model.RawAd
import tech.galvatix.player.components.advert.data.raw_model.RawAdParameters
import tech.galvatix.player.components.advert.data.raw_model.RawAdSystem
import tech.galvatix.player.components.advert.data.raw_model.RawCreative
import tech.galvatix.player.components.advert.data.raw_model.RawExtension
import tech.galvatix.player.components.advert.data.raw_model.RawIcon
import tech.galvatix.player.components.advert.data.raw_model.RawIconClicks
import tech.galvatix.player.components.advert.data.raw_model.RawInLine
import tech.galvatix.player.components.advert.data.raw_model.RawLinear
import tech.galvatix.player.components.advert.data.raw_model.RawMediaFile
import tech.galvatix.player.components.advert.data.raw_model.RawStaticResource
import tech.galvatix.player.components.advert.data.raw_model.RawTracking
import tech.galvatix.player.components.advert.data.raw_model.RawVast
import tech.galvatix.player.components.advert.data.raw_model.RawVideoClick
import tech.galvatix.player.components.advert.data.raw_model.RawVideoClickItem
import tech.galvatix.player.components.advert.data.raw_model.RawWrapper
import tech.galvatix.player.components.advert.domain.interactor.VastResult
import tech.galvatix.player.components.advert.domain.model.Ad
import tech.galvatix.player.components.advert.domain.model.AdParameters
import tech.galvatix.player.components.advert.domain.model.AdSystem
import tech.galvatix.player.components.advert.domain.model.AdvertError
import tech.galvatix.player.components.advert.domain.model.Creative
import tech.galvatix.player.components.advert.domain.model.CreativeWrapper
import tech.galvatix.player.components.advert.domain.model.EmptyVast
import tech.galvatix.player.components.advert.domain.model.Extension
import tech.galvatix.player.components.advert.domain.model.ExtensionsType
import tech.galvatix.player.components.advert.domain.model.Icon
import tech.galvatix.player.components.advert.domain.model.IconClicks
import tech.galvatix.player.components.advert.domain.model.InLine
import tech.galvatix.player.components.advert.domain.model.Linear
import tech.galvatix.player.components.advert.domain.model.LinearWrapper
import tech.galvatix.player.components.advert.domain.model.MediaFile
import tech.galvatix.player.components.advert.domain.model.NoDisplayAds
import tech.galvatix.player.components.advert.domain.model.NotSupportedAdTypes
import tech.galvatix.player.components.advert.domain.model.NotSupportedVastVersion
import tech.galvatix.player.components.advert.domain.model.SkipOffset
import tech.galvatix.player.components.advert.domain.model.StaticResource
import tech.galvatix.player.components.advert.domain.model.Tracking
import tech.galvatix.player.components.advert.domain.model.TrackingEvents
import tech.galvatix.player.components.advert.domain.model.UnexpectedLinearity
import tech.galvatix.player.components.advert.domain.model.ValidationError
import tech.galvatix.player.components.advert.domain.model.Vast
import tech.galvatix.player.components.advert.domain.model.VideoClick
import tech.galvatix.player.components.advert.domain.model.VideoClickItem
import tech.galvatix.player.components.advert.domain.model.Wrapper

internal class UmaValidator {

    /**
     * Builds the domain ads first, then picks the outcome in a fixed order: the version check,
     * success, three failure diagnoses, then the empty fallback. Each diagnosis after the success
     * branch requires domainAds to be null, so the order only matters when several of them match.
     * For example, a first inline ad whose creatives carry both companion and non-linear ads is
     * reported as NotSupportedAdTypes, because that branch is tested first.
     */
    fun validateVast(rawVast: RawVast): VastResult {
        // This is null in two cases: the document has no ad list, or none of its ads survive
        // validation. The branches below tell these apart by looking at rawVast.ads.
        val domainAds = rawVast.ads?.let { validateAds(it) }

        return when {
            // An unsupported version fails even if valid ads were built, and it reports the
            // document-level error URLs rather than the first ad's.
            !Vast.isSupportedVersion(rawVast.version) -> VastResult.Error(NotSupportedVastVersion, rawVast.errors)
            rawVast.version != null && domainAds != null -> VastResult.Success(
                Vast(
                    version = rawVast.version,
                    errors = rawVast.errors,
                    ads = domainAds
                )
            )

            // Companion-only or non-linear-only creatives are dropped by validateCreative because
            // they have no linear part, so such an ad leaves domainAds null. These checks look
            // back at the raw first ad to name that case.
            isUnsupportedAdTypes(domainAds, rawVast.ads) -> VastResult.Error(NotSupportedAdTypes, getErrorUrls(rawVast))
            isUnexpectedLinearity(domainAds, rawVast.ads) -> VastResult.Error(UnexpectedLinearity, getErrorUrls(rawVast))
            // Reached when ads were present but each one failed validation for another reason,
            // such as a missing title or no media file with all its required attributes.
            isValidationError(domainAds, rawVast) -> VastResult.Error(ValidationError, getErrorUrls(rawVast))
            else -> VastResult.Error(rawVast.errors?.let { NoDisplayAds } ?: EmptyVast, rawVast.errors)
        }
    }

    /**
     * Inspects only the first raw ad and only its inline creatives, so a first ad that has no
     * inline part never matches here or in isUnexpectedLinearity.
     */
    private fun isUnsupportedAdTypes(
        domainAds: List<Ad>?,
        ads: List<RawAd>?
    ) = domainAds == null && ads?.firstOrNull()?.inLine?.creatives?.any { it.companionAds != null } == true


    private fun isUnexpectedLinearity(
        domainAds: List<Ad>?,
        ads: List<RawAd>?
    ) = domainAds == null && ads?.firstOrNull()?.inLine?.creatives?.any { it.nonLinearAds != null } == true

    /**
     * True for any non-null raw list, even an empty one, because validateAds turns an empty list
     * into a null domainAds.
     */
    private fun isValidationError(domainAds: List<Ad>?, rawVast: RawVast) =
        domainAds == null && rawVast.ads != null

    /**
     * Takes the first raw ad's inline error URLs and falls back to its wrapper's. The result is
     * null when the first ad has neither, even if later ads carry errors.
     */
    private fun getErrorUrls(rawVast: RawVast) = rawVast.ads?.firstOrNull()?.inLine?.errors
        ?: rawVast.ads?.firstOrNull()?.wrapper?.errors

    /**
     * Invalid ads are dropped silently, and the result is null only when no ad survives. So one
     * good ad among several bad ones still gives success.
     */
    private fun validateAds(ads: List<RawAd>) = ads.map { validateAd(it) }
        .filterNotNull()
        .getNotEmptyListOrNull()

    /**
     * An ad must resolve to exactly one of inline or wrapper, and the check runs on validated
     * values. An ad with a valid raw inline and a raw wrapper that fails validation is kept as an
     * inline ad. An ad where both validate is discarded.
     */
    private fun validateAd(ad: RawAd): Ad? {
        val inLine = ad.inLine?.let { validateInLine(it) }
        val wrapper = ad.wrapper?.let { validateWrapper(it) }
        return when {
            inLine == null && wrapper == null -> null
            inLine != null && wrapper != null -> null
            else -> Ad(id = ad.id, sequence = ad.sequence, inLine = inLine, wrapper = wrapper)
        }
    }

    /**
     * Requires an ad system with content, a title, an impression and at least one creative with a
     * usable linear part. Extensions are optional: if all of them are rejected, the inline ad is
     * still built with null extensions. Error URLs are passed through unchecked.
     */
    private fun validateInLine(inLine: RawInLine): InLine? {
        val adSystem = inLine.adSystem?.let { validateAdSystem(it) }
        val creatives = inLine.creatives?.let { validateCreatives(it) }
        val extensions = inLine.extensions?.let { validateExtensions(it) }
        return if (adSystem == null || inLine.adTitle == null || inLine.impression == null || creatives == null) {
            null
        } else {
            InLine(
                adSystem = adSystem,
                adTitle = inLine.adTitle,
                errors = inLine.errors,
                impression = inLine.impression,
                creatives = creatives,
                extensions = extensions
            )
        }
    }

    private fun validateExtensions(extensions: List<RawExtension>) =
        extensions.map { validateExtension(it) }.filterNotNull().getNotEmptyListOrNull()

    /**
     * Keeps an extension only if it has data and a type that ExtensionsType accepts. Extensions
     * with other types are dropped, not reported.
     */
    private fun validateExtension(extension: RawExtension): Extension? {
        return if (extension.type == null || !ExtensionsType.isSupportedExtensionsType(extension.type) || extension.data == null) {
            null
        } else {
            Extension(type = extension.type, data = extension.data)
        }
    }

    private fun validateCreatives(creatives: List<RawCreative>) =
        creatives.map { validateCreative(it) }.filterNotNull().getNotEmptyListOrNull()

    /**
     * Only linear creatives survive. A creative with no linear element, or with an invalid one,
     * yields null and is filtered out by validateCreatives. The apiFramework is carried over here
     * but not in the wrapper variant below.
     */
    private fun validateCreative(creative: RawCreative): Creative? {
        val linear = creative.linear?.let { validateLinear(it) }
        return if (linear == null) {
            null
        } else {
            Creative(
                id = creative.id,
                sequence = creative.sequence,
                adID = creative.adID,
                apiFramework = creative.apiFramework,
                linear = linear
            )
        }
    }

    /**
     * A parseable duration and at least one valid media file are the only requirements. Every
     * other part is null when absent or invalid, so a malformed skip offset or tracking list never
     * rejects the linear creative.
     */
    private fun validateLinear(linear: RawLinear): Linear? {
        val skipOffset = linear.skipOffset.validateSkipOffset()
        val duration = linear.duration.validateDuration()
        val mediaFiles = linear.mediaFiles?.validateMediaFiles()
        val videoClick = linear.videoClick?.let { validateVideoClick(it) }
        val trackingEvents = linear.trackingEvents?.validateTrackingEvents()
        val adParameters = linear.adParameters?.let { validateAdParameters(it) }
        val icon = linear.icons?.validateIcons()
        return if (duration == null || mediaFiles == null) {
            null
        } else {
            Linear(
                skipOffset = skipOffset,
                duration = duration,
                mediaFiles = mediaFiles,
                videoClick = videoClick,
                trackingEvents = trackingEvents,
                adParameters = adParameters,
                icons = icon,
            )
        }
    }

    // Skip offset is either a time ("HH:MM:SS[.mmm]") or a percentage ("NN%")
    private fun String?.validateSkipOffset(): SkipOffset? {
        return this?.let { timeStr ->
            timeStr.validateStringTime().let {
                // The text is tried as a time first, and only when that fails is it read as a
                // percentage, taking everything before the first "%". So "00:00:05" gives a time
                // of 5000 ms and "25%" gives percentage 25. A bare "25" also gives percentage 25,
                // because splitting on "%" leaves it whole.
                if (it == null) {
                    try {
                        // Any failure to parse the percentage, as with "abc%", turns into a null
                        // offset instead of an exception.
                        SkipOffset(time = null, percentage = timeStr.split("%").first().toInt())
                    } catch (e: Exception) {
                        null
                    }
                } else {
                    SkipOffset(time = it, percentage = null)
                }
            }
        }
    }

    /**
     * Parses "HH:MM:SS", with an optional fraction after the first dot, into milliseconds, adding
     * the fraction as its numeric value. For example, "01:02:03.250" gives 3600000 + 120000 + 3000
     * + 250 = 3723250. Any exception yields null instead of propagating, such as fewer than three
     * colon-separated fields ("02:03" fails on index 2) or a non-numeric part.
     */
    private fun String.validateStringTime(): Long? {
        return try {
            val millis = this.split(".").run { if (this.size > 1) this[1].toLong() else 0 }
            this.split(".").first().split(":").run {
                this[0].toLong() * 1000 * 60 * 60 + // hour
                        this[1].toLong() * 1000 * 60 + // min
                        this[2].toLong() * 1000 + // sec
                        millis
            }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Durations use the same time format as skip offsets but have no percentage form. An
     * unparseable duration makes validateLinear reject the creative.
     */
    private fun String?.validateDuration() = this?.validateStringTime()

    /**
     * Null when the raw list is missing or when no file passes validateMediaFile. In either case
     * validateLinear then returns null.
     */
    private fun List<RawMediaFile>?.validateMediaFiles(): List<MediaFile>? {
        return (this?.map {
            validateMediaFile(it)
        })?.filterNotNull().getNotEmptyListOrNull()
    }

    /**
     * Delivery, type, width, height and url are required. Bitrates go through toIntOrNull, so a
     * non-numeric bitrate just becomes null rather than dropping the file.
     */
    private fun validateMediaFile(mediaFile: RawMediaFile): MediaFile? {
        val scalable = mediaFile.scalable.validateScalable()
        val maintainAspectRatio = mediaFile.maintainAspectRatio.validateMaintainAspectRatio()
        return if (mediaFile.delivery == null || mediaFile.type == null ||
            mediaFile.width == null || mediaFile.height == null ||
            mediaFile.url == null
        ) {
            null
        } else {
            MediaFile(
                id = mediaFile.id,
                delivery = mediaFile.delivery,
                type = mediaFile.type,
                width = mediaFile.width.toInt(),
                height = mediaFile.height.toInt(),
                bitrate = mediaFile.bitrate?.toIntOrNull(),
                minBitrate = mediaFile.minBitrate?.toIntOrNull(),
                maxBitrate = mediaFile.maxBitrate?.toIntOrNull(),
                scalable = scalable,
                maintainAspectRatio = maintainAspectRatio,
                codec = mediaFile.codec,
                apiFramework = mediaFile.apiFramework,
                url = mediaFile.url
            )
        }
    }

    private fun String?.validateMaintainAspectRatio() = this?.validateStringToBool()

    private fun String?.validateScalable() = this?.validateStringToBool()

    /**
     * The block is dropped only when all three parts come out null. A click item without a url
     * counts as absent, so a block holding only url-less items disappears.
     */
    private fun validateVideoClick(videoClick: RawVideoClick): VideoClick? {
        val clickThrough = videoClick.clickThrough?.let { validateVideoClickItem(it) }
        val clickTracking = videoClick.clickTracking?.validateVideoClickItems()
        val customClick = videoClick.customClick?.validateVideoClickItems()
        return if (clickThrough == null && clickTracking == null && customClick == null) {
            null
        } else {
            VideoClick(
                clickThrough = clickThrough,
                clickTracking = clickTracking,
                customClick = customClick
            )
        }
    }

    /**
     * The url is the only required field, and id may stay null.
     */
    private fun validateVideoClickItem(videoClickItem: RawVideoClickItem): VideoClickItem? {
        return if (videoClickItem.url == null) {
            null
        } else {
            VideoClickItem(
                id = videoClickItem.id,
                url = videoClickItem.url
            )
        }
    }

    private fun List<RawVideoClickItem>?.validateVideoClickItems(): List<VideoClickItem>? {
        return (this?.map { validateVideoClickItem(it) })?.filterNotNull().getNotEmptyListOrNull()
    }

    private fun List<RawTracking>?.validateTrackingEvents(): List<Tracking>? {
        return (this?.map { validateTracking(it) })?.filterNotNull().getNotEmptyListOrNull()
    }

    /**
     * Keeps an entry only if it has a url and an event name that TrackingEvents supports. Entries
     * for other events are removed silently.
     */
    private fun validateTracking(tracking: RawTracking): Tracking? {
        return if (tracking.event == null || !TrackingEvents.isSupportedTrackingEvents(tracking.event) ||
            tracking.url == null
        ) {
            null
        } else {
            Tracking(
                event = tracking.event,
                url = tracking.url
            )
        }
    }

    /**
     * Only the data is required, and xmlEncoded is passed through as given.
     */
    private fun validateAdParameters(adParameters: RawAdParameters): AdParameters? {
        return if (adParameters.data == null) {
            null
        } else {
            AdParameters(xmlEncoded = adParameters.xmlEncoded, data = adParameters.data)
        }
    }

    private fun List<RawIcon>?.validateIcons(): List<Icon>? =
        (this?.map { validateIcon(it) })?.filterNotNull().getNotEmptyListOrNull()

    /**
     * Requires program, width, height and both positions. The static resource and click parts are
     * validated, but a failure there only leaves that field null and doesn't reject the icon. The
     * iframe, html and view-tracking fields are copied without checks.
     */
    private fun validateIcon(icon: RawIcon): Icon? {
        val staticResource = icon.staticResource?.let { validateStaticResource(it) }
        val iconClicks = icon.iconClicks?.let { validateIconClicks(it) }
        return if (icon.program == null || icon.width == null || icon.height == null ||
            icon.xPosition == null || icon.yPosition == null
        ) {
            null
        } else {
            Icon(
                program = icon.program,
                width = icon.width.toInt(),
                height = icon.height.toInt(),
                xPosition = icon.xPosition,
                yPosition = icon.yPosition,
                duration = icon.duration,
                offset = icon.offset,
                apiFramework = icon.apiFramework,
                staticResource = staticResource,
                iFrameResource = icon.iFrameResource,
                htmlResource = icon.htmlResource,
                iconClicks = iconClicks,
                iconViewTracking = icon.iconViewTracking
            )
        }
    }

    /**
     * A click block without a click-through is dropped, while click-tracking is copied as is.
     */
    private fun validateIconClicks(rawIconClicks: RawIconClicks): IconClicks? {
        return if (rawIconClicks.iconClickThrough == null) {
            null
        } else {
            IconClicks(
                iconClickThrough = rawIconClicks.iconClickThrough,
                iconClickTracking = rawIconClicks.iconClickTracking
            )
        }
    }

    /**
     * Both the creative type and the url are needed for the resource to be kept.
     */
    private fun validateStaticResource(rawStaticResource: RawStaticResource): StaticResource? {
        return if (rawStaticResource.creativeType == null || rawStaticResource.url == null) {
            null
        } else {
            StaticResource(creativeType = rawStaticResource.creativeType, url = rawStaticResource.url)
        }
    }

    /**
     * Content is required, but version may be null.
     */
    private fun validateAdSystem(adSystem: RawAdSystem): AdSystem? {
        return if (adSystem.content == null) {
            null
        } else {
            AdSystem(version = adSystem.version, content = adSystem.content)
        }
    }

    /**
     * Has the same required shape as an inline ad, except that a VAST tag URI replaces the title.
     * Creatives are checked by the looser wrapper rules, which need neither a duration nor media
     * files.
     */
    private fun validateWrapper(wrapper: RawWrapper): Wrapper? {
        val adSystem = wrapper.adSystem?.let { validateAdSystem(it) }
        val creatives = wrapper.creatives?.let { validateCreativesWrapper(it) }
        val extensions = wrapper.extensions?.let { validateExtensions(it) }
        return if (adSystem == null || wrapper.vastAdTagUri == null || wrapper.impression == null || creatives == null) {
            null
        } else {
            Wrapper(
                adSystem = adSystem,
                url = wrapper.vastAdTagUri,
                errors = wrapper.errors,
                impression = wrapper.impression,
                creatives = creatives,
                extensions = extensions
            )
        }
    }

    private fun validateCreativesWrapper(creatives: List<RawCreative>) =
        creatives.map { validateCreativeWrapper(it) }.filterNotNull().getNotEmptyListOrNull()

    /**
     * Works like validateCreative but builds a CreativeWrapper, which carries no apiFramework.
     */
    private fun validateCreativeWrapper(creative: RawCreative): CreativeWrapper? {
        val linear = creative.linear?.let { validateLinearWrapper(it) }
        return if (linear == null) {
            null
        } else {
            CreativeWrapper(
                id = creative.id,
                sequence = creative.sequence,
                adID = creative.adID,
                linear = linear,
            )
        }
    }

    /**
     * The linear part is rejected when both the click and tracking data are null. Icons alone are
     * not enough to keep it.
     */
    private fun validateLinearWrapper(linear: RawLinear): LinearWrapper? {
        val videoClick = linear.videoClick?.let { validateVideoClick(it) }
        val trackingEvents = linear.trackingEvents?.validateTrackingEvents()
        val icon = linear.icons?.validateIcons()
        return if (videoClick == null && trackingEvents == null) {
            null
        } else {
            LinearWrapper(
                videoClick = videoClick,
                trackingEvents = trackingEvents,
                icons = icon,
            )
        }
    }

    /**
     * Matching is exact and case-sensitive, so "TRUE" or "yes" give null. That leaves scalable or
     * maintainAspectRatio unset rather than failing the media file.
     */
    private fun String.validateStringToBool(): Boolean? {
        return when (this) {
            "1" -> true
            "true" -> true
            "0" -> false
            "false" -> false
            else -> null
        }
    }

    /**
     * Maps both null and empty to null, so every list validator reports "nothing usable" the same
     * way and callers need a single null check.
     */
    private fun <T> List<T>?.getNotEmptyListOrNull(): List<T>? {
        return if (this == null) null else if (this.isEmpty()) null else this
    }
}
