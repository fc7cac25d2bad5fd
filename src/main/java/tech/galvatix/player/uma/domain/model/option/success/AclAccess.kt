package tech.galvatix.player.uma.domain.model.option.success

/**
 * The "acl_access" object of the options answer; the player reads none of its fields.
 */
class AclAccess
