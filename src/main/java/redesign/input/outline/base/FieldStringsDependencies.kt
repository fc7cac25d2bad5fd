/*
 * Extends the shared strings dependencies with the set of outline field strings.
 */
package redesign.input.outline.base

import com.tortavan.modules.celebrity.strings.StringsDependencies

interface FieldStringsDependencies : StringsDependencies {
    val fieldsStrings: FieldStrings
}
