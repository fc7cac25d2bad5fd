/*
 * Enumerates mini-banner content states: loading, loaded, error, no data.
 */
package bc.modules.features.bl.minibanners.domain.model

enum class ContentTypeDomain {
    LOADING,
    LOADED,
    ERROR,
    NO_DATA
}
