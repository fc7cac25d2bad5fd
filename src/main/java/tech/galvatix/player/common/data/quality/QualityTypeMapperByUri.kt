package tech.galvatix.player.common.data.quality

import android.graphics.Point
import android.net.Uri
import android.util.SparseArray

/**
 * We are trying to map uri ( _i.e. the 'i' parameter http://localhost?i=XXxXX_0 on [QualityType]_)
 * This is optional step
 * Computed on each [Uri], because has a middle lvl of states
 */
internal object QualityTypeMapperByUri : QualityMapper<Uri> {
    override fun parse(collection: Collection<Uri>): SparseArray<MutableList<Int>>? {
        val result = SparseArray<MutableList<Int>>()
        // Null entries keep their slot, so index i still matches the i-th uri.
        val sizes: List<Point?> = collection.map { getSizeByUrl(it) }
        for ((i, point) in sizes.withIndex()) {
            if (point != null) {
                val qtype = getQualityTypeBySize(point.x, point.y)
                if (qtype != null) {
                    result.push(qtype, i)
                }
            }
        }
        return if (result.size() == 0) null else result
    }

    /**
     * We are trying to parse sizes from uri like http://localhost?i=420x360_0, where
     *
     * 420 and 360 its a width and height correspondingly
     *
     * @return size on [Point] or null if we cannot find or parse it
     */
    private fun getSizeByUrl(uri: Uri): Point? {
        // Example: i=420x360_0 gives Point(420, 360).
        val iParam = uri.getQueryParameter(I_PARAMETER) ?: return null
        val indexOfSeparator = iParam.indexOf(I_PARAM_SEPARATOR)
        val indexOfSecondSeparator = iParam.indexOf(I_PARAM_SECOND_SEPARATOR)
        // Both separators must be present, with 'x' before '_'. "x_0" passes this check but fails
        // toIntOrNull and returns null.
        if (indexOfSeparator != -1 && indexOfSecondSeparator != -1 && indexOfSeparator <= indexOfSecondSeparator) {
            val width = iParam.substring(0, indexOfSeparator).toIntOrNull() ?: return null
            val height =
                iParam.substring(indexOfSeparator + 1, indexOfSecondSeparator).toIntOrNull()
                    ?: return null
            return Point(width, height)
        }
        return null
    }

    private const val I_PARAMETER = "i"
    private const val I_PARAM_SEPARATOR = 'x'
    private const val I_PARAM_SECOND_SEPARATOR = '_'
}
