package tech.galvatix.player.pub.model

/**
 * URI Ника профиля. Придет в ответе от API Ника в формате `uma://profiles/{profile_uuid}`
 */
class Profile constructor(value: String) {

    internal var onProfileChangeFun: ((String) -> Unit)? = null

    /**
     * Only assignments after construction notify; the constructor value never invokes the
     * callback.
     */
    var value: String = value
        set(value) {
            field = value
            // Runs after the field is stored, so the callback reading value already sees the new
            // one.
            onProfileChangeFun?.invoke(value)
        }
}
