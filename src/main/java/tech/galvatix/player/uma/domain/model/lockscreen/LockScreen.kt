/*
 * Every parsed answer type shares this mutable detail as its lock marker.
 */
package tech.galvatix.player.uma.domain.model.lockscreen

/**
 * A server answer that may carry a lock screen: a non-null [detail] means the content is locked.
 */
interface LockScreen {
    var detail: Detail?
}
