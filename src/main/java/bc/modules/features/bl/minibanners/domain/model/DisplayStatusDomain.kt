package bc.modules.features.bl.minibanners.domain.model

/**
 * Which users a banner is shown to, checked against the user's login state.
 */
enum class DisplayStatusDomain {
    DISPLAYED_FOR_ALL, // мини-баннер показывается всем
    HIDDEN_FROM_AUTHORIZED_USERS, // не показывать мини-баннер залогиненным юзерам
    HIDDEN_FROM_UNAUTHORIZED_USERS // не показвывать мини-баннер незалогиненным юзерам
}
