package tech.galvatix.player.pub.model

/**
 * Пользователь отменил разрешение из настроек телефона.
 */
class PictureInPictureNotPermitted : ErrorType
