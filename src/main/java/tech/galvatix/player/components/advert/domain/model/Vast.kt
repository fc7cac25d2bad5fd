package tech.galvatix.player.components.advert.domain.model

/**
 * XML markup (VAST) will include the creative URI and relevant data.
 * The tag indicates the ad server is going to be returning a VAST response.
 *
 * @property version The <VAST> attribute specifies the VAST specification's version number, which means that each VAST document that will be used by video players must have this attribute. Ad producers must version their ads and the ad server will pass this on.
 * @property ads     The <VAST> tag is not required and may recur. However, only the first is used if multiple are specified. This holds the <Ad> object.
 * @property errors  The <Error> element is used to track errors that occur in the delivery of the ad.
 *
 * @see <a href=https://www.iab.com/wp-content/uploads/2017/06/VAST4.0_Updated_April_2018.pdf#%5B%7B%22num%22%3A141%2C%22gen%22%3A0%7D%2C%7B%22name%22%3A%22XYZ%22%7D%2C70%2C697%2C0%5D>VAST 4.0</a>
 */
class Vast(
    val version: String,
    val errors: List<String>?,
    val ads: List<Ad>
) {

    companion object {

        /**
         * Only these two values are accepted; a document declaring any other version fails this
         * check.
         */
        private const val VAST_ATTR_VERSION_2_0 = "2.0"

        private const val VAST_ATTR_VERSION_3_0 = "3.0"

        /**
         * Return true for supported vast versions [VAST_ATTR_VERSION_2_0] and [VAST_ATTR_VERSION_3_0]
         */
        fun isSupportedVersion(version: String?): Boolean =
            version == VAST_ATTR_VERSION_2_0 || version == VAST_ATTR_VERSION_3_0
    }
}
