/*
 * Turns a VAST XML document read from an input stream into a tree of Raw* model objects, or
 * returns null when the stream cannot be read as one. parse hands the stream to the single pull
 * parser held by the instance, then calls readVast, which descends through a chain of
 * XmlPullParser extension readers, one per element. Each reader builds its node from its
 * attributes and the children it recognises, and passes every other child to skip. Each reader
 * starts with the parser on its own start tag and loops until next returns an END_TAG, so it stops
 * on its matching end tag and the caller's loop resumes at the following sibling. Repeated
 * children are gathered with getUpdatedList, and a reader that throws yields null, so a broken
 * element drops out of its parent and the rest of the document is still read.
 */
package tech.galvatix.player.components.advert.domain.parser

import android.util.Xml
import java.io.InputStream
import org.xmlpull.v1.XmlPullParser
import tech.galvatix.player.components.advert.data.raw_model.RawAd
import tech.galvatix.player.components.advert.data.raw_model.RawAdParameters
import tech.galvatix.player.components.advert.data.raw_model.RawAdSystem
import tech.galvatix.player.components.advert.data.raw_model.RawCompanionAd
import tech.galvatix.player.components.advert.data.raw_model.RawCompanionAds
import tech.galvatix.player.components.advert.data.raw_model.RawCreative
import tech.galvatix.player.components.advert.data.raw_model.RawExtension
import tech.galvatix.player.components.advert.data.raw_model.RawIcon
import tech.galvatix.player.components.advert.data.raw_model.RawIconClicks
import tech.galvatix.player.components.advert.data.raw_model.RawInLine
import tech.galvatix.player.components.advert.data.raw_model.RawLinear
import tech.galvatix.player.components.advert.data.raw_model.RawMediaFile
import tech.galvatix.player.components.advert.data.raw_model.RawNonLinear
import tech.galvatix.player.components.advert.data.raw_model.RawNonLinearAds
import tech.galvatix.player.components.advert.data.raw_model.RawPricing
import tech.galvatix.player.components.advert.data.raw_model.RawStaticResource
import tech.galvatix.player.components.advert.data.raw_model.RawTracking
import tech.galvatix.player.components.advert.data.raw_model.RawVast
import tech.galvatix.player.components.advert.data.raw_model.RawVideoClick
import tech.galvatix.player.components.advert.data.raw_model.RawVideoClickItem
import tech.galvatix.player.components.advert.data.raw_model.RawWrapper
import tech.galvatix.player.components.advert.domain.parser.XmlParserExt.getAttr
import tech.galvatix.player.components.advert.domain.parser.XmlParserExt.getAttrBool
import tech.galvatix.player.components.advert.domain.parser.XmlParserExt.getAttrInt
import tech.galvatix.player.components.advert.domain.parser.XmlParserExt.readText
import tech.galvatix.player.components.advert.domain.parser.XmlParserExt.requireEndTag
import tech.galvatix.player.components.advert.domain.parser.XmlParserExt.requireStartTag
import tech.galvatix.player.components.advert.domain.parser.XmlParserExt.skip

/**
 * Holds one pull parser for its whole lifetime, and parse re-initialises it with setInput on every
 * call. One instance therefore handles one stream at a time, and calls on the same instance must
 * not overlap.
 */
class VastParserV3 {

    /**
     * Namespace processing is off, so element names arrive exactly as written, including any
     * prefix, and the when branches compare them against plain names such as "VAST" and "Ad".
     */
    private val parser: XmlPullParser = Xml.newPullParser().apply {
        setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false)
    }

    /**
     * The use block closes the stream whether parsing returns or throws. A null encoding lets the
     * parser detect the encoding from the document. nextTag then moves past the prolog and
     * whitespace to the root start tag, and throws if something else comes first. Any exception
     * raised here turns into a null result, the same result readVast gives when it fails.
     */
    fun parse(inputStream: InputStream) = inputStream.use { stream ->
        try {
            parser.run {
                setInput(stream, null)
                nextTag()
                readVast()
            }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Reads the root element. The version attribute is taken before any call to next, because
     * attributes belong to the current start tag and are gone once the parser moves on. Error
     * texts and Ads are collected in document order, and a document without a usable Ad gives ads
     * = null rather than an empty list.
     */
    private fun XmlPullParser.readVast(): RawVast? = try {
        val version = getAttr("version")
        var errors: MutableList<String>? = null
        var ads: MutableList<RawAd>? = null

        requireStartTag("VAST")
        // This loop shape is shared by every container reader. Each child reader returns with the
        // parser on that child's end tag, so the first END_TAG that next reports here is this
        // element's own. Text events between children are passed over by the continue.
        while (next() != XmlPullParser.END_TAG) {
            if (eventType != XmlPullParser.START_TAG) continue
            when (name) {
                "Error" -> errors = getUpdatedList(readText(), errors)
                "Ad" -> ads = getUpdatedList(readAd(), ads)
                else -> skip()
            }
        }
        RawVast(version, errors, ads)
    } catch (e: Exception) {
        // Reached when a call made directly in readVast throws, for example next on malformed XML,
        // so the whole result becomes null.
        null
    }

    /**
     * Appends elementToAdd and returns the list the caller must store back, creating the list on
     * the first non-null element. A null element leaves the list untouched, which is how failed
     * readers drop out. Example: adding null, then a, then b to a null list returns null, then a
     * new [a], then the same list grown to [a, b]. The caller has to assign the result, because
     * only the first non-null add produces a new list.
     */
    private fun <T> getUpdatedList(elementToAdd: T?, list: MutableList<T>?): MutableList<T>? {
        if (elementToAdd != null) {
            if (list == null) {
                return mutableListOf(elementToAdd)
            } else {
                list.add(elementToAdd)
            }
        }
        return list
    }

    /**
     * Both InLine and Wrapper are read when present and passed to RawAd side by side. If either
     * name appears twice, the later element overwrites the earlier one. sequence is read with
     * getAttrInt, and id is kept as a string.
     */
    private fun XmlPullParser.readAd() = try {
        val id = getAttr("id")
        val sequence = getAttrInt("sequence")
        var inline: RawInLine? = null
        var wrapper: RawWrapper? = null

        requireStartTag("Ad")
        while (next() != XmlPullParser.END_TAG) {
            if (eventType != XmlPullParser.START_TAG) continue
            when (name) {
                "InLine" -> inline = readInLine()
                "Wrapper" -> wrapper = readWrapper()
                else -> skip()
            }
        }
        RawAd(id, sequence, inline, wrapper)
    } catch (e: Exception) {
        null
    }

    /**
     * Single-valued children are plain assignments, so a repeated AdTitle or Creatives keeps only
     * the last occurrence. Error and Impression accumulate every non-null text in document order.
     */
    private fun XmlPullParser.readInLine() = try {
        var adSystem: RawAdSystem? = null
        var adTitle: String? = null
        var description: String? = null
        var advertiser: String? = null
        var pricing: RawPricing? = null
        var survey: String? = null
        var errors: MutableList<String>? = null
        var impressions: MutableList<String>? = null
        var creatives: List<RawCreative>? = null
        var extensions: List<RawExtension>? = null

        requireStartTag("InLine")
        while (next() != XmlPullParser.END_TAG) {
            if (eventType != XmlPullParser.START_TAG) continue
            when (name) {
                "AdSystem" -> readAttrWithData("version") { version, data ->
                    adSystem = RawAdSystem(version, data)
                }
                "AdTitle" -> adTitle = readText()
                "Description" -> description = readText()
                "Advertiser" -> advertiser = readText()
                "Pricing" -> pricing = readPricing()
                "Error" -> errors = getUpdatedList(readText(), errors)
                "Impression" -> impressions = getUpdatedList(readText(), impressions)
                "Creatives" -> creatives = readCreatives()
                "Survey" -> survey = readText()
                "Extensions" -> extensions = readExtensions()
                else -> skip()
            }
        }
        RawInLine(
            adSystem = adSystem,
            adTitle = adTitle,
            description = description,
            advertiser = advertiser,
            pricing = pricing,
            survey = survey,
            errors = errors,
            impression = impressions,
            creatives = creatives,
            extensions = extensions
        )
    } catch (e: Exception) {
        null
    }

    /**
     * model and currency are read before readText, because readText moves the parser past the
     * start tag. There is no requireStartTag call here, so only the caller's dispatch on "Pricing"
     * ties this reader to that element.
     */
    private fun XmlPullParser.readPricing() = try {
        val model = getAttr("model")
        val currency = getAttr("currency")
        val data = readText()
        RawPricing(model, currency, data)
    } catch (e: Exception) {
        null
    }

    /**
     * Returns only the creatives that parsed. The result is null when the element is empty or
     * every Creative failed.
     */
    private fun XmlPullParser.readCreatives() = try {
        var creatives: MutableList<RawCreative>? = null
        requireStartTag("Creatives")
        while (next() != XmlPullParser.END_TAG) {
            if (eventType != XmlPullParser.START_TAG) continue
            when (name) {
                "Creative" -> creatives = getUpdatedList(readCreative(), creatives)
                else -> skip()
            }
        }
        creatives
    } catch (e: Exception) {
        null
    }

    /**
     * A creative may carry Linear, NonLinearAds and CompanionAds together. Each goes into its own
     * field, and a failed one becomes null without affecting the others. Attribute names are
     * matched case-sensitively, so the adID attribute must be spelled exactly that way.
     */
    private fun XmlPullParser.readCreative() = try {
        val id = getAttr("id")
        val sequence = getAttrInt("sequence")
        val adId = getAttr("adID")
        val apiFramework = getAttr("apiFramework")

        var linear: RawLinear? = null
        var creativeExtensions: List<String>? = null
        var nonLinearAds: RawNonLinearAds? = null
        var companionAds: RawCompanionAds? = null

        requireStartTag("Creative")
        while (next() != XmlPullParser.END_TAG) {
            if (eventType != XmlPullParser.START_TAG) continue
            when (name) {
                "Linear" -> linear = readLinear()
                "CreativeExtensions" -> creativeExtensions = readCreativeExtensions()
                "NonLinearAds" -> nonLinearAds = readNonLinearAds()
                "CompanionAds" -> companionAds = readCompanionAds()
                else -> skip()
            }
        }

        RawCreative(
            id = id,
            sequence = sequence,
            linear = linear,
            adID = adId,
            apiFramework = apiFramework,
            nonLinearAds = nonLinearAds,
            companionAds = companionAds,
            creativeExtensions = creativeExtensions
        )
    } catch (e: Exception) {
        null
    }

    /**
     * Each CreativeExtension contributes only the string readText returns for it. Its attributes
     * are not read.
     */
    private fun XmlPullParser.readCreativeExtensions() = try {
        var extensions: MutableList<String>? = null
        requireStartTag("CreativeExtensions")
        while (next() != XmlPullParser.END_TAG) {
            if (eventType != XmlPullParser.START_TAG) continue
            when (name) {
                "CreativeExtension" -> extensions = getUpdatedList(readText(), extensions)
                else -> skip()
            }
        }
        extensions
    } catch (e: Exception) {
        null
    }

    /**
     * required is kept as the raw attribute string. Companion entries that fail to parse are left
     * out of the list.
     */
    private fun XmlPullParser.readCompanionAds() = try {
        val required = getAttr("required")
        var companions: MutableList<RawCompanionAd>? = null
        requireStartTag("CompanionAds")
        while (next() != XmlPullParser.END_TAG) {
            if (eventType != XmlPullParser.START_TAG) continue
            when (name) {
                "Companion" -> companions = getUpdatedList(readCompanionAd(), companions)
                else -> skip()
            }
        }
        RawCompanionAds(required, companions)
    } catch (e: Exception) {
        null
    }

    /**
     * Size attributes go through getAttrInt, and the remaining attributes are kept as strings.
     * Every child is optional, and for each kind only the last occurrence is kept. Static, IFrame
     * and HTML resources are all stored, and no choice is made between them here.
     */
    private fun XmlPullParser.readCompanionAd() = try {
        val id = getAttr("id")
        val width = getAttrInt("width")
        val height = getAttrInt("height")
        val assetWidth = getAttrInt("assetWidth")
        val assetHeight = getAttrInt("assetHeight")
        val expandedWidth = getAttrInt("expandedWidth")
        val expandedHeight = getAttrInt("expandedHeight")
        val apiFramework = getAttr("apiFramework")
        val adSlotId = getAttr("adSlotID")

        var staticResource: RawStaticResource? = null
        var iFrameResource: String? = null
        var htmlResource: String? = null
        var adParameters: RawAdParameters? = null
        var altText: String? = null
        var companionClickThrough: String? = null
        var companionClickTracking: String? = null
        var trackingEvents: List<RawTracking>? = null

        requireStartTag("Companion")
        while (next() != XmlPullParser.END_TAG) {
            if (eventType != XmlPullParser.START_TAG) continue
            when (name) {
                "StaticResource" -> staticResource = readStaticResource()
                "IFrameResource" -> iFrameResource = readIFrameResource()
                "HTMLResource" -> htmlResource = readHTMLResource()
                "AdParameters" -> adParameters = readAdParameters()
                "AltText" -> altText = readAltText()
                "CompanionClickThrough" -> companionClickThrough = readCompanionClickThrough()
                "CompanionClickTracking" -> companionClickTracking = readCompanionClickTracking()
                "TrackingEvents" -> trackingEvents = readTrackingEvents()
                else -> skip()
            }
        }

        RawCompanionAd(
            id = id,
            width = width,
            height = height,
            assetWidth = assetWidth,
            assetHeight = assetHeight,
            expandedWidth = expandedWidth,
            expandedHeight = expandedHeight,
            apiFramework = apiFramework,
            adSlotID = adSlotId,
            adParameters = adParameters,
            companionClickThrough = companionClickThrough,
            companionClickTracking = companionClickTracking,
            trackingEvents = trackingEvents,
            staticResource = staticResource,
            iFrameResource = iFrameResource,
            htmlResource = htmlResource,
            altText = altText
        )
    } catch (e: Exception) {
        null
    }

    /**
     * The single-text readers from here on share one pattern: confirm the element with
     * requireStartTag, then return its text, or return null if either step throws.
     */
    private fun XmlPullParser.readCompanionClickTracking() = try {
        requireStartTag("CompanionClickTracking")
        readText()
    } catch (e: Exception) {
        null
    }

    private fun XmlPullParser.readCompanionClickThrough() = try {
        requireStartTag("CompanionClickThrough")
        readText()
    } catch (e: Exception) {
        null
    }

    private fun XmlPullParser.readAltText() = try {
        requireStartTag("AltText")
        readText()
    } catch (e: Exception) {
        null
    }

    /**
     * xmlEncoded is read as a boolean while the parser is still on the start tag. The text is then
     * read and paired with it.
     */
    private fun XmlPullParser.readAdParameters() = try {
        val xmlEncoded = getAttrBool("xmlEncoded")
        requireStartTag("AdParameters")
        RawAdParameters(xmlEncoded, readText())
    } catch (e: Exception) {
        null
    }

    private fun XmlPullParser.readHTMLResource() = try {
        requireStartTag("HTMLResource")
        readText()
    } catch (e: Exception) {
        null
    }

    private fun XmlPullParser.readIFrameResource() = try {
        requireStartTag("IFrameResource")
        readText()
    } catch (e: Exception) {
        null
    }

    /**
     * creativeType has to be captured before readText, because the attribute is no longer
     * reachable once the parser advances.
     */
    private fun XmlPullParser.readStaticResource() = try {
        val creativeType = getAttr("creativeType")
        requireStartTag("StaticResource")
        RawStaticResource(creativeType, readText())
    } catch (e: Exception) {
        null
    }

    /**
     * TrackingEvents at this level belong to the whole group and are stored next to the list of
     * NonLinear entries. Failed NonLinear entries are dropped from that list.
     */
    private fun XmlPullParser.readNonLinearAds() = try {
        var trackingEvents: List<RawTracking>? = null
        var nonLinear: MutableList<RawNonLinear>? = null
        requireStartTag("NonLinearAds")
        while (next() != XmlPullParser.END_TAG) {
            if (eventType != XmlPullParser.START_TAG) continue
            when (name) {
                "TrackingEvents" -> trackingEvents = readTrackingEvents()
                "NonLinear" -> nonLinear = getUpdatedList(readNonLinear(), nonLinear)
                else -> skip()
            }
        }
        RawNonLinearAds(nonLinear, trackingEvents)
    } catch (e: Exception) {
        null
    }

    /**
     * scalable and maintainAspectRatio are parsed with getAttrBool here. readMediaFile reads
     * attributes with the same names as plain strings. minSuggestedDuration is stored unconverted.
     */
    private fun XmlPullParser.readNonLinear() = try {
        val id = getAttr("id")
        val width = getAttrInt("width")
        val height = getAttrInt("height")
        val expandedWidth = getAttrInt("expandedWidth")
        val expandedHeight = getAttrInt("expandedHeight")
        val scalable = getAttrBool("scalable")
        val maintainAspectRatio = getAttrBool("maintainAspectRatio")
        val minSuggestedDuration = getAttr("minSuggestedDuration")
        val apiFramework = getAttr("apiFramework")

        var nonLinearClickThrough: String? = null
        var nonLinearClickTracking: String? = null
        var adParameters: RawAdParameters? = null
        var staticResource: RawStaticResource? = null
        var iFrameResource: String? = null
        var htmlResource: String? = null

        requireStartTag("NonLinear")
        while (next() != XmlPullParser.END_TAG) {
            if (eventType != XmlPullParser.START_TAG) continue
            when (name) {
                "NonLinearClickThrough" -> nonLinearClickThrough = readNonLinearClickThrough()
                "NonLinearClickTracking" -> nonLinearClickTracking = readNonLinearClickTracking()
                "AdParameters" -> adParameters = readAdParameters()
                "StaticResource" -> staticResource = readStaticResource()
                "IFrameResource" -> iFrameResource = readIFrameResource()
                "HTMLResource" -> htmlResource = readHTMLResource()
                else -> skip()
            }
        }

        RawNonLinear(
            id = id,
            width = width,
            height = height,
            expandedWidth = expandedWidth,
            expandedHeight = expandedHeight,
            scalable = scalable,
            maintainAspectRatio = maintainAspectRatio,
            minSuggestedDuration = minSuggestedDuration,
            apiFramework = apiFramework,
            staticResource = staticResource,
            iFrameResource = iFrameResource,
            htmlResource = htmlResource,
            adParameters = adParameters,
            nonLinearClickThrough = nonLinearClickThrough,
            nonLinearClickTracking = nonLinearClickTracking
        )
    } catch (e: Exception) {
        null
    }

    private fun XmlPullParser.readNonLinearClickThrough() = try {
        requireStartTag("NonLinearClickThrough")
        readText()
    } catch (e: Exception) {
        null
    }

    private fun XmlPullParser.readNonLinearClickTracking() = try {
        requireStartTag("NonLinearClickTracking")
        readText()
    } catch (e: Exception) {
        null
    }

    /**
     * An Extension is discarded when it fails to parse, and also when its type attribute or its
     * text is null, so every RawExtension in the result has both. Example:
     * <Extension>abc</Extension> with no type yields RawExtension(null, "abc"), which the takeIf
     * rejects.
     */
    private fun XmlPullParser.readExtensions() = try {
        var customEvents: MutableList<RawExtension>? = null
        requireStartTag("Extensions")
        while (next() != XmlPullParser.END_TAG) {
            if (eventType != XmlPullParser.START_TAG) continue
            when (name) {
                "Extension" -> readExtension()?.takeIf {
                    it.type != null && it.data != null
                }?.let { customEvents = getUpdatedList(it, customEvents) }
                else -> skip()
            }
        }
        customEvents
    } catch (e: Exception) {
        null
    }

    /**
     * The type attribute is read before requireStartTag and readText, while the parser is still
     * positioned on the start tag.
     */
    private fun XmlPullParser.readExtension() = try {
        val type = getAttr("type")
        requireStartTag("Extension")
        RawExtension(type, readText())
    } catch (e: Exception) {
        null
    }

    /**
     * The attribute is looked up as lowercase "skipoffset", and the match is case-sensitive.
     * Duration and skipOffset stay raw strings, and no time parsing happens here.
     */
    private fun XmlPullParser.readLinear() = try {
        val skipOffset = getAttr("skipoffset")
        var duration: String? = null
        var mediaFiles: List<RawMediaFile>? = null
        var videoClick: RawVideoClick? = null
        var trackingEvents: List<RawTracking>? = null
        var adParameters: RawAdParameters? = null
        var icons: List<RawIcon>? = null

        requireStartTag("Linear")
        while (next() != XmlPullParser.END_TAG) {
            if (eventType != XmlPullParser.START_TAG) continue
            when (name) {
                "Duration" -> duration = readText()
                "MediaFiles" -> mediaFiles = readMediaFiles()
                "VideoClicks" -> videoClick = readVideoClicks()
                "TrackingEvents" -> trackingEvents = readTrackingEvents()
                "AdParameters" -> adParameters = readAdParameters()
                "Icons" -> icons = readIcons()
                else -> skip()
            }
        }
        RawLinear(
            skipOffset = skipOffset,
            duration = duration,
            mediaFiles = mediaFiles,
            videoClick = videoClick,
            trackingEvents = trackingEvents,
            adParameters = adParameters,
            icons = icons
        )
    } catch (e: Exception) {
        null
    }

    /**
     * Collects parsed Icon entries in document order. The result is null if none succeed.
     */
    private fun XmlPullParser.readIcons() = try {
        var icons: MutableList<RawIcon>? = null
        requireStartTag("Icons")
        while (next() != XmlPullParser.END_TAG) {
            if (eventType != XmlPullParser.START_TAG) continue
            when (name) {
                "Icon" -> icons = getUpdatedList(readIcon(), icons)
                else -> skip()
            }
        }
        icons
    } catch (e: Exception) {
        null
    }

    /**
     * xPosition, yPosition, duration and offset are stored as raw attribute strings without
     * conversion. Only width and height are read as integers.
     */
    private fun XmlPullParser.readIcon() = try {
        val program = getAttr("program")
        val width = getAttrInt("width")
        val height = getAttrInt("height")
        val xPosition = getAttr("xPosition")
        val yPosition = getAttr("yPosition")
        val duration = getAttr("duration")
        val offset = getAttr("offset")
        val apiFrameWork = getAttr("apiFramework")

        var staticResource: RawStaticResource? = null
        var iFrameResource: String? = null
        var htmlResource: String? = null
        var iconClicks: RawIconClicks? = null
        var iconViewTracking: String? = null

        requireStartTag("Icon")
        while (next() != XmlPullParser.END_TAG) {
            if (eventType != XmlPullParser.START_TAG) continue
            when (name) {
                "StaticResource" -> staticResource = readStaticResource()
                "IFrameResource" -> iFrameResource = readIFrameResource()
                "HTMLResource" -> htmlResource = readHTMLResource()
                "IconClicks" -> iconClicks = readIconClicks()
                "IconViewTracking" -> iconViewTracking = readIconViewTracking()
                else -> skip()
            }
        }
        RawIcon(
            program = program,
            width = width,
            height = height,
            xPosition = xPosition,
            yPosition = yPosition,
            duration = duration,
            offset = offset,
            apiFramework = apiFrameWork,
            staticResource = staticResource,
            iFrameResource = iFrameResource,
            htmlResource = htmlResource,
            iconClicks = iconClicks,
            iconViewTracking = iconViewTracking
        )
    } catch (e: Exception) {
        null
    }

    /**
     * Only one click-through text and one click-tracking text are kept, so if either child
     * repeats, the last one wins. The child texts are read directly, without a requireStartTag
     * check on them.
     */
    private fun XmlPullParser.readIconClicks() = try {
        var clickThrough: String? = null
        var clickTracking: String? = null

        requireStartTag("IconClicks")
        while (next() != XmlPullParser.END_TAG) {
            if (eventType != XmlPullParser.START_TAG) continue
            when (name) {
                "IconClickThrough" -> clickThrough = readText()
                "IconClickTracking" -> clickTracking = readText()
                else -> skip()
            }
        }
        RawIconClicks(clickThrough, clickTracking)
    } catch (e: Exception) {
        null
    }

    private fun XmlPullParser.readIconViewTracking() = try {
        requireStartTag("IconViewTracking")
        readText()
    } catch (e: Exception) {
        null
    }

    /**
     * Media files are kept in document order. A MediaFile that throws is left out instead of
     * failing the whole list.
     */
    private fun XmlPullParser.readMediaFiles() = try {
        var mediaFiles: MutableList<RawMediaFile>? = null
        requireStartTag("MediaFiles")
        while (next() != XmlPullParser.END_TAG) {
            if (eventType != XmlPullParser.START_TAG) continue
            when (name) {
                "MediaFile" -> mediaFiles = getUpdatedList(readMediaFile(), mediaFiles)
                else -> skip()
            }
        }
        mediaFiles
    } catch (e: Exception) {
        null
    }

    /**
     * Unlike the other leaf readers, this one also requires the parser to be on the MediaFile end
     * tag after readText. If it is not, the exception drops this media file from its list.
     */
    private fun XmlPullParser.readMediaFile() = try {
        val id = getAttr("id")
        val delivery = getAttr("delivery")
        val type = getAttr("type")
        val width = getAttrInt("width")
        val height = getAttrInt("height")
        val bitRate = getAttr("bitrate")
        val minBitRate = getAttr("minBitrate")
        val maxBitRate = getAttr("maxBitrate")
        val scalable = getAttr("scalable")
        val maintainAspectRatio = getAttr("maintainAspectRatio")
        val codec = getAttr("codec")
        val apiFrameWork = getAttr("apiFramework")
        requireStartTag("MediaFile")
        val data = readText()
        requireEndTag("MediaFile")
        RawMediaFile(id, delivery, type, width, height, bitRate, minBitRate, maxBitRate, scalable,
            maintainAspectRatio, codec, apiFrameWork, data)
    } catch (e: Exception) {
        null
    }

    /**
     * ClickThrough is single-valued, so the last one wins. Every ClickTracking and CustomClick is
     * appended to its own list, with an optional id attribute on each item.
     */
    private fun XmlPullParser.readVideoClicks() = try {
        var clickThrough: RawVideoClickItem? = null
        var clickTracking: MutableList<RawVideoClickItem>? = null
        var customClick: MutableList<RawVideoClickItem>? = null

        requireStartTag("VideoClicks")
        while (next() != XmlPullParser.END_TAG) {
            if (eventType != XmlPullParser.START_TAG) continue
            when (name) {
                "ClickThrough" -> readAttrWithData("id") { id, data ->
                    clickThrough = RawVideoClickItem(id, data)
                }
                "ClickTracking" -> readAttrWithData("id") { id, data ->
                    val element = RawVideoClickItem(id, data)
                    clickTracking = getUpdatedList(element, clickTracking)
                }
                "CustomClick" -> readAttrWithData("id") { id, data ->
                    val element = RawVideoClickItem(id, data)
                    customClick = getUpdatedList(element, customClick)
                }
                else -> skip()
            }
        }
        RawVideoClick(clickThrough = clickThrough, clickTracking = clickTracking, customClick = customClick)
    } catch (e: Exception) {
        null
    }

    /**
     * Returns Unit whatever happens, so the callback is the only output. The attribute is read
     * before readText moves the parser off the start tag. Either argument may be null when passed
     * to the callback, and the callback never runs if either read throws.
     */
    private fun XmlPullParser.readAttrWithData(
        attrName: String,
        callback: (id: String?, data: String?) -> Unit,
    ) = try {
        val id = getAttr(attrName)
        val data = readText()
        callback(id, data)
    } catch (e: Exception) {
        // Ignore exception and continue with the next possible element
    }

    /**
     * A Tracking entry is kept only when both its event attribute and its text are non-null.
     * Example: <Tracking>url</Tracking> with no event attribute is dropped.
     */
    private fun XmlPullParser.readTrackingEvents() = try {
        var trackingEvents: MutableList<RawTracking>? = null
        requireStartTag("TrackingEvents")
        while (next() != XmlPullParser.END_TAG) {
            if (eventType != XmlPullParser.START_TAG) continue
            when (name) {
                "Tracking" -> readTracking()?.takeIf {
                    it.event != null && it.url != null
                }?.let { trackingEvents = getUpdatedList(it, trackingEvents) }
                else -> skip()
            }
        }
        trackingEvents
    } catch (e: Exception) {
        null
    }

    /**
     * The event attribute is captured first, and the text is then read as the tracking URL.
     */
    private fun XmlPullParser.readTracking() = try {
        val event = getAttr("event")
        requireStartTag("Tracking")
        RawTracking(event, readText())
    } catch (e: Exception) {
        null
    }

    /**
     * Has the same structure as readInLine, without the descriptive fields and with VASTAdTagURI
     * added. That URI is stored as plain text and is not fetched here. Error and Impression texts
     * accumulate, and the other children keep their last occurrence.
     */
    private fun XmlPullParser.readWrapper() = try {
        var adSystem: RawAdSystem? = null
        var vastAdTagUri: String? = null
        var errors: MutableList<String>? = null
        var impressions: MutableList<String>? = null
        var creatives: List<RawCreative>? = null
        var extensions: List<RawExtension>? = null

        requireStartTag("Wrapper")
        while (next() != XmlPullParser.END_TAG) {
            if (eventType != XmlPullParser.START_TAG) continue
            when (name) {
                "AdSystem" -> readAttrWithData("version") { version, data ->
                    adSystem = RawAdSystem(version, data)
                }
                "VASTAdTagURI" -> vastAdTagUri = readText()
                "Error" -> errors = getUpdatedList(readText(), errors)
                "Impression" -> impressions = getUpdatedList(readText(), impressions)
                "Creatives" -> creatives = readCreatives()
                "Extensions" -> extensions = readExtensions()
                else -> skip()
            }
        }
        RawWrapper(
            adSystem = adSystem,
            vastAdTagUri = vastAdTagUri,
            errors = errors,
            impression = impressions,
            creatives = creatives,
            extensions = extensions
        )
    } catch (e: Exception) {
        null
    }

}
