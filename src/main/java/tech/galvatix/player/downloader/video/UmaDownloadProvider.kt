package tech.galvatix.player.downloader.video

import tech.galvatix.player.pub.model.UmaErrorType
import tech.galvatix.player.pub.provider.model.UmaInputContent
import tech.galvatix.player.uma.domain.interactor.UmaInteractorInput
import tech.galvatix.player.uma.domain.interactor.UmaInteractorOutput
import tech.galvatix.player.uma.domain.model.DraftUmaAdditionalContentParams
import tech.galvatix.player.uma.domain.model.error.UserError
import tech.galvatix.player.uma.domain.model.option.success.UmaStat
import tech.galvatix.player.uma.domain.model.track.TrackInfo
import tech.galvatix.player.uma.model.UmaContentList

/** Uma provider. Used for download uma content */
class UmaDownloadProvider(private val umaInteractor: UmaInteractorInput): UmaInteractorOutput {

    /**
     * Both callbacks are set only by load; an interactor callback arriving before load throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var onError: ((UserError?) -> Unit)
    private lateinit var onSuccess: ((UmaContentList, String?) -> Unit)

    private var downloadableContents: UmaContentList? = null

    private var thumbsUrl: String? = null

    init {
        umaInteractor.setOutput(this)
    }

    /**
     * load data from uma interactor
     */
    fun load(umaContent: UmaInputContent,
             onSuccess: (downloadableContent: UmaContentList, thumbsUrl:String?)->Unit,
             onError: (UserError?)->Unit) {

        this.onError = onError
        this.onSuccess = onSuccess
        downloadableContents = null
        thumbsUrl = null
        title = null
        trackInfoFetched = false

        // Option and track info are requested independently and may return in either order;
        // whichever arrives second delivers the result.
        umaInteractor.getOption(optionId = umaContent.id)
        umaInteractor.getTrackInfo(umaContent.id)
    }

    /**
     * callback from uma interactor get option
     * onDataFetched pass to view content list
     */
    override fun onDataFetched(
        contents: UmaContentList, umaParams: DraftUmaAdditionalContentParams,
        stats: List<UmaStat>?
    ) {
        // Success fires here only when track info came first; its title is applied when present.
        if (trackInfoFetched) {
            title?.let {
                contents.setTitle(it)
            }
            onSuccess.invoke(contents, thumbsUrl)
        }
        // Stored so a later track info callback can attach its title and thumbnail and then
        // deliver.
        downloadableContents = contents
    }

    /**
     * callback from uma interactor get trackInfo
     * onTrackInfoFetched pass to view trackInfo title (contentList.title = trackInfo?.title)
     */
    override fun onTrackInfoFetched(
        trackInfo: TrackInfo?,
        umaParams: DraftUmaAdditionalContentParams?
    ) {
        // Runs only when contents arrived first; a null trackInfo still delivers, with a null
        // thumbnail and the title untouched.
        downloadableContents?.let {
            trackInfo?.title?.let { title ->
                it.setTitle(title)
            }
            onSuccess.invoke(it, trackInfo?.thumbnailUrl)
        }
        // Saved for the case where contents arrive later.
        thumbsUrl = trackInfo?.thumbnailUrl
        // A track info without a title leaves this null; a later onDataFetched still calls
        // onSuccess.
        title = trackInfo?.title
        trackInfoFetched = true
    }

    /**
     * callback from uma interactor on lock fetch error
     */
    override fun onLockFetched(error: UserError?) {
        onProviderError(error)
    }

    override fun onFetchError(error: UmaErrorType) {
        onProviderError(error.toUserError())
    }

    private var title:String? = null

    private var trackInfoFetched = false

    private fun onProviderError(error: UserError?) {

        onError.invoke(error)
    }
}
