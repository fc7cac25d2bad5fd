package tech.galvatix.player.components.captions

/**
 * Called when a caption file fails to load.
 */
interface CaptionErrorLoadListener {

    /**
	 * Метод вызывается при ошибке загрузки файла субтитров
	 *
	 * @param captionTitle название файла субтитра
	 */
	fun onCaptionLoadError(captionTitle: String?)
}
