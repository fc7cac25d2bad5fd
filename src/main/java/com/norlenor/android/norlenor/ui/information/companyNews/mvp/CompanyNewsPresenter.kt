/*
 * Loads paged company news, the category list and popular news through the model's RxJava
 * Observables, then hands results or errors to the attached view. Every request is added to the
 * shared CompositeDisposable, which detachView clears. So a view should be attached before a
 * request is made, or its callbacks go nowhere. Categories that arrive with a news page are
 * cached, sorted by id_cat, and used to label each item. Popular news reuses that cache, so it
 * carries categories only after a news page has loaded.
 */
package com.norlenor.android.norlenor.ui.information.companyNews.mvp

import androidx.navigation.NavController
import com.norlenor.android.norlenor.base.mvp.DaggerPresenterDependencyComponent
import com.norlenor.android.norlenor.network.response.NewsCategory
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class CompanyNewsPresenter @Inject constructor() : ICompanyNewsPresenter {

    private val dependencyComponent = DaggerPresenterDependencyComponent.builder().build()
    private val screenComponent = DaggerICompanyNewsComponent.builder().build()

    override val subscriptions: CompositeDisposable = dependencyComponent.getSubscriptions()
    override var model: ICompanyNewsModel = screenComponent.getModel()
    override var view: ICompanyNewsView? = null
    /**
     * Read again from the current view on each access, so it is null whenever no view is attached.
     */
    override val navigator: NavController? get() {
        return view?.getNavigationParent()
    }

    /**
     * Null until a news page response has been mapped; each later page overwrites it.
     */
    private var categories: List<NewsCategory>? = null

    override fun getCompanyNews(page: Int, cat: Long?, path: String?) {
        // Only the first page shows the loading dialog, and the check in doAfterTerminate repeats
        // this condition so each show is matched by exactly one dismiss.
        if (page == 1)
            view?.showLoadingDialog()
        subscriptions.add(model.getNews(page, cat, path)
            .doAfterTerminate {
                if (page == 1)
                    view?.dismissLoadingDialog()
            }
            .map { response ->
                categories = response.data?.categories?.sortedBy { it.id_cat }
                // Attach category names to news items
                response.data?.let {
                    // Each item's catName is set in place and the same item is returned. An item
                    // whose id_cat matches no category gets null. orEmpty turns missing data or
                    // news into an empty list.
                    it.news?.map {
                        it.catName = categories?.firstOrNull { cat ->
                            cat.id_cat == it.id_cat
                        }?.name_cat
                        it
                    }
                }.orEmpty()
            }
            .subscribe({ list ->
                view?.companyNewsUploaded(list, categories, cat, page)
            }, { e ->
                e.printStackTrace()
                checkError(e)
                view?.companyNewsUploadedFailed(e)
            })
        )
    }

    override fun getCompanyNewsCategories() {
        subscriptions.add(model.getCategories()
            .doOnSubscribe { view?.showLoadingDialog() }
            .doAfterTerminate { view?.dismissLoadingDialog() }
            .subscribe({
                // The default category is the smallest id_cat. For example, ids 5, 2, 9 sort to 2,
                // 5, 9, so 2 is passed. An empty list or a null first id gives 0.
                val list = it.data?.sortedBy { cat -> cat.id_cat }.orEmpty()
                view?.newsCategoryLoaded(list, if (list.isEmpty()) 0L else list.first().id_cat ?: 0L)
            }, { e ->
                e.printStackTrace()
                checkError(e)
                view?.newsCategoryLoadedFailed(e)
            })
        )
    }

    override fun getPopularCompanyNews() {
        view?.showLoadingDialog()
        subscriptions.add(model.getPopular()
            .doAfterTerminate {
                view?.dismissLoadingDialog()
            }
            .subscribe({ response ->
                val list = response.data?.news
                // Unlike getCompanyNews, this list may be null; the category is null and the page
                // is 1.
                view?.companyNewsUploaded(list, categories, null, 1)
            }, { e ->
                e.printStackTrace()
                checkError(e)
                view?.companyNewsUploadedFailed(e)
            })
        )
    }

    override fun attachView(view: ICompanyNewsView) {
        this.view = view
    }

    override fun detachView(view: ICompanyNewsView) {
        // A stale view cannot clear a newer one. Pending requests are cancelled either way, and
        // clear() leaves the CompositeDisposable reusable.
        if (this.view == view) {
            this.view = null
        }
        subscriptions.clear()
    }

    override fun getCategoriesList(): List<NewsCategory>? {
        return categories
    }
}
