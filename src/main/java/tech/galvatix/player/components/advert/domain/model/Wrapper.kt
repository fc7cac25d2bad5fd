package tech.galvatix.player.components.advert.domain.model

/**
 * A wrapper in VAST allows URIs of third-party resources to be provided to support ad verification and sell-side ad server tracking
 *
 * Whenever the <VASTAdTagURI> component specifies a URI to a VAST document to be returned by the wrapper tag,
 * the default use case requires this element to be the first component in the sequence defined by the VAST XSD.
 * This ensures that wrapper addresses are resolved as quickly as possible.
 *
 * [errors] element is used to track errors that occur in the delivery of the ad which was wrapped.
 * These errors are sent to the ad server. Within the [errors] element you'll find an embedded URI,
 * which specifies where errors will be reported.
 * These errors and their HTTP error codes should be reported to this URI.
 * The format of properly formed URI is addressed in error codes in the Ad Server Error Code appendix.
 *
 * [creatives]. The <Creative> tag does not flat and any property of creative wrapper can be used only for creative that will be chosen.
 * You MUST NOT provide a mapping of the elements WITHIN the inner element inline as a replacement for what is provided in the VAST.
 *
 * @property errors      A URI for a single HTTP call to report errors that occurred in delivery of the ad.
 *                       These errors are sent to the ad server.
 *                       The format of a properly formed URI is addressed in the Ad Server Error Code
 * @property impression  A URI for a single HTTP call to report an impression that was registered on the wrapped VAST document
 *                       details from <a href="https://www.iab.com/wp-content/uploads/2017/06/VAST4.0_Updated_April_2018.pdf">VAST docs</a>
 * @property extensions  Vendor-specific data providing additional possible values for VAST elements.
 * @property creatives   Creative representing the ad and a description of how the ad should be displayed.
 *                       It contains a child VideoAdCreativeVast
 * @property resolvedVast Vast object result to wrapper creative URL
 *
 * @see <a href="https://www.iab.com/wp-content/uploads/2017/06/VAST4.0_Updated_April_2018.pdf#%5B%7B%22num%22%3A141%2C%22gen%22%3A0%7D%2C%7B%22name%22%3A%22XYZ%22%7D%2C70%2C697%2C0%5D">VAST 4.0</a>
 */
class Wrapper(
    val adSystem: AdSystem,
    val url: String,
    val errors: List<String>?,
    val impression: List<String>,
    val creatives: List<CreativeWrapper>?,
    val extensions: List<Extension>?,
    var resolvedVast: Vast? = null
)
