/*
 * Checks the two ways a quality type number is derived. From a size, 1280×720 gives 5, and an odd
 * 1920×300 gives 2 by its smaller axis. From playlist URIs, parse groups list indices by the size
 * in the query: 640x360 at index 0 gives type 3, 1920x1080 at index 2 gives type 6, and the
 * sizeless URI is left out, leaving two groups.
 */
package tech.galvatix.player.uma

import android.app.Application
import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import tech.galvatix.player.common.data.quality.QualityTypeMapperByUri
import tech.galvatix.player.common.data.quality.getQualityTypeBySize

/** Quality of the live stream's tracks, as offered in the quality panel. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class QualityTypeTest {

    @Test
    fun sizeGivesQualityAndOddSizesTakeTheLowerAxis() {
        assertEquals(5, getQualityTypeBySize(1280, 720))
        assertEquals(2, getQualityTypeBySize(1920, 300))
    }

    @Test
    fun playlistUrisAreGroupedByQuality() {
        val uris = listOf("https://cdn.test/a?i=640x360_0", "https://cdn.test/b", "https://cdn.test/c?i=1920x1080_0")
            .map(Uri::parse)

        val groups = QualityTypeMapperByUri.parse(uris)!!

        assertEquals(listOf(0), groups[3])
        assertEquals(listOf(2), groups[6])
        assertEquals(2, groups.size())
    }
}
