/*
 * Checks contains(mask, element) on flags joined with or: a flag in the mask passes, and a flag
 * outside it fails. A whole mask is not inside one of its own flags, and a null mask contains
 * nothing.
 */
package tech.galvatix.player.pub.component

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Which live control-panel widgets take the skin colour: a widget is painted only when all its bits are in the mask. */
class PaintableElementTest {

    @Test
    fun everyBitOfTheElementMustBeInTheMask() {
        val mask = PaintableElement.SEEK_BAR or PaintableElement.TIME

        assertTrue(PaintableElement.contains(mask, PaintableElement.SEEK_BAR))
        assertFalse(PaintableElement.contains(mask, PaintableElement.VOLUME))
        assertFalse(PaintableElement.contains(PaintableElement.TIME, mask))
        assertFalse(PaintableElement.contains(null, PaintableElement.TIME))
    }
}
