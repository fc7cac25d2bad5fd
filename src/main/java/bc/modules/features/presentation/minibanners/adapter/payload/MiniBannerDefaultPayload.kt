/*
 * Payloads naming one changed mini banner field, each carrying that field's new value.
 */
package bc.modules.features.presentation.minibanners.adapter.payload

internal sealed interface MiniBannerDefaultPayload {
    data class TitleChanged(val title: String) : MiniBannerDefaultPayload

    data class ImageUrlChanded(val imageUrl: String) : MiniBannerDefaultPayload
}
