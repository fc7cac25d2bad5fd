/*
 * Enumerates the four states the mini-banners content can take.
 */
package bc.modules.features.presentation.minibanners.model

enum class ContentTypeUi {
    LOADING,
    LOADED,
    ERROR,
    NO_DATA,
}
