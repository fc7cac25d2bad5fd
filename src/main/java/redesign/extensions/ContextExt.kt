/*
 * Reads theme attributes through resolveAttribute with references followed. It returns either the
 * resolved data or the resource id the value came from.
 */
package redesign.extensions

import android.content.Context
import android.util.TypedValue
import androidx.annotation.AttrRes

/**
 * The value of a theme attribute: the style id for a style reference, the colour for a colour.
 * 0 when the theme does not define the attribute.
 */
fun Context.getResFromAttr(@AttrRes styleId: Int): Int {
    val typedValue = TypedValue()
    theme.resolveAttribute(styleId, typedValue, true)
    return typedValue.data
}

/**
 * Renamed for Java, where it would clash with the extension's static method of the same signature.
 */
@JvmName("getResFromAttrOf")
fun getResFromAttr(context: Context, @AttrRes styleId: Int): Int = context.getResFromAttr(styleId)

/**
 * The resource id a theme attribute points at (a drawable, a colour resource); 0 when undefined.
 */
fun Context.getResIdFromAttr(@AttrRes attrId: Int): Int {
    val typedValue = TypedValue()
    theme.resolveAttribute(attrId, typedValue, true)
    // resourceId is also 0 when the attribute is defined but holds a literal value, such as an
    // inline colour.
    return typedValue.resourceId
}
