/*
 * Gives the kfDisplayType values, encoded by constant name, so renaming a constant changes the
 * encoded form.
 */
package bc.modules.features.impl.external.appsettings.data.entity

import kotlinx.serialization.Serializable

@Serializable
internal enum class SerializableKfDisplayType {

    Decimal, American, English
}
