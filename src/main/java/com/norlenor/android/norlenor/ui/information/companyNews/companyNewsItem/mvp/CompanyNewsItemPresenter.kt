/*
 * Loads a single company news item for its view: it shows a loading dialog, asks the model for the
 * item, fills in category names and rewrites links in the payload, then calls the view's success,
 * failure or openCompanyNewsFragment callback depending on the error field. Requests are added to
 * a shared composite that detachView clears, which cancels any request still running.
 */
package com.norlenor.android.norlenor.ui.information.companyNews.companyNewsItem.mvp

import androidx.navigation.NavController

import com.norlenor.android.norlenor.base.mvp.DaggerPresenterDependencyComponent

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

class CompanyNewsItemPresenter
@Inject constructor() : ICompanyNewsItemPresenter {

    private val dependencyComponent =
        DaggerPresenterDependencyComponent.builder()
            .build()

    // The screen component is built locally rather than injected, so the model comes from this
    // component's graph unless the model property is reassigned.
    private val screenComponent =
        DaggerICompanyNewsItemComponent.builder()
            .build()


    // Looked up through the attached view on each access, so it is null whenever no view is
    // attached.
    override val navigator: NavController?
        get() = view?.getNavigationParent()

    override val subscriptions: CompositeDisposable = dependencyComponent.subscriptions
    override var model: ICompanyNewsItemModel = screenComponent.getModel()
    override var view: ICompanyNewsItemView? = null

    override fun attachView(view: ICompanyNewsItemView) {
        this.view = view
    }

    override fun detachView(view: ICompanyNewsItemView) {
        // The view is cleared only if it is the one attached, so a late detach from an older view
        // keeps a newer one; subscriptions are cleared either way.
        if (this.view?.equals(view) == true) this.view = null
        subscriptions.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getNewsItem(id: Long) {
        val presenter = this

        presenter.view?.showLoadingDialog()
        presenter.subscriptions.add(
            model.getNewsItem(id)
                .doAfterTerminate {
                    presenter.view?.dismissLoadingDialog()
                }
                .map {
                    // Each last_news entry takes the name_cat of the category whose id_cat matches
                    // its own, e.g. a news entry with id_cat 3 gets category 3's name; with no
                    // match catName becomes null.
                    it.data?.last_news?.forEach { news ->
                        news.catName = it.data?.categories?.find { cat ->
                            news.id_cat == cat.id_cat
                        }?.name_cat
                    }

                    // make relative links in the news body absolute
                    it.data?.news?.apply {
                        // Only anchors written exactly with a double-quoted href starting with a
                        // slash are rewritten; other quoting or attribute orders stay unchanged.
                        this.body = this.body?.replace(
                            "<a href=\"/",
                            "<a href=\"https://m.sportsbook.example/"
                        )
                    }

                    // The subscriber receives the data payload rather than the wrapper, so it may
                    // be null.
                    return@map it.data
                }
                .subscribe({
                    when {
                        // The comparison uses toString, so a null payload prints "null", skips
                        // both error branches and reaches companyNewsUploaded(null).
                        it?.error.toString() == "2" -> presenter.view?.openCompanyNewsFragment()
                        it?.error != null -> presenter.view?.companyNewsUploadedFailed()
                        else -> presenter.view?.companyNewsUploaded(it)
                    }
                }, {
                    // Errors from anywhere in the stream, including the model's map, go through
                    // checkError and are then reported to the view as a failure.
                    it.printStackTrace()
                    presenter.checkError(it)
                    presenter.view?.companyNewsUploadedFailed()
                })
        )
    }
}
