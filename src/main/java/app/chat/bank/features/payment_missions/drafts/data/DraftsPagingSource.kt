/*
 * Supplies the Paging library with drafts loaded page by page from a DraftsRepository, keyed by
 * 1-based page numbers. Each load requests 100 drafts on the io scheduler and records the server
 * total. It then maps the drafts and puts a DraftDate header before each date group, and any
 * failure becomes LoadResult.Error.
 */
package app.chat.bank.features.payment_missions.drafts.data

import androidx.paging.PagingState
import androidx.paging.rxjava2.RxPagingSource
import app.chat.bank.features.payment_missions.drafts.data.dto.DraftParams
import app.chat.bank.features.payment_missions.drafts.domain.details.DraftDate
import app.chat.bank.features.payment_missions.drafts.domain.details.DraftInfo
import app.chat.bank.features.payment_missions.drafts.domain.details.DraftInfoBase
import app.chat.bank.features.payment_missions.drafts.domain.details.DraftSelectAll
import app.chat.bank.response.checkResultToSingle
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class DraftsPagingSource(
    private val draftParams: DraftParams,
    private val repository: DraftsRepository,
) : RxPagingSource<Int, DraftInfoBase>() {

    /**
     * Both counters last as long as this source instance. totalCount keeps the last non-null
     * server total, and loadedCount sums only DraftInfo items, not headers.
     */
    private var totalCount: Int = 0
    private var loadedCount = 0

    companion object {
        private const val PAGE_SIZE = 100
    }

    override fun getRefreshKey(state: PagingState<Int, DraftInfoBase>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.let { page ->
                page.prevKey?.plus(1) ?: page.nextKey?.minus(1)
            }
        }
    }

    /**
     * groupBy keeps first-seen date order and merges equal dates even when not adjacent: dates A,
     * B, A give [DraftDate(A), a1, a3, DraftDate(B), b2].
     */
    private fun groupByDate(list: List<DraftInfo>): List<DraftInfoBase> {
        return list
            .groupBy { it.date?.toLocalDate() }
            .flatMap { (date, items) -> listOf(DraftDate(date)) + items } // add date separators
    }

    override fun loadSingle(params: LoadParams<Int>): Single<LoadResult<Int, DraftInfoBase>> {
        val offset = params.key ?: 1

        return repository.loadDrafts(
            draftParams = draftParams,
            pageSize = PAGE_SIZE,
            page = offset
        ).subscribeOn(Schedulers.io())
            .checkResultToSingle()
            .doOnSuccess { response ->
                response.total?.let { total -> totalCount = total }
            }
            .map(ResponseToDraftsMapper)
            .map { groupByDate(it) }
            .map<LoadResult<Int, DraftInfoBase>> { drafts ->
                val pageDraftCount = drafts.filterIsInstance<DraftInfo>().size
                loadedCount += pageDraftCount

                // With a total of 250, pages 1, 2 and 3 raise loadedCount to 100, 200 and 250, so
                // page 3 gets no next key. An empty page also ends paging.
                val nextPage = if (pageDraftCount == 0 || loadedCount == totalCount) null else offset + 1
                val prevPage = if (offset > 1) offset - 1 else null

                // An empty first page is reported as EmptyListException. A non-empty first page is
                // prefixed with a DraftSelectAll item, and later pages are passed through as they
                // are.
                if (prevPage == null && drafts.isEmpty()) LoadResult.Error(EmptyListException())
                else if (prevPage == null && drafts.isNotEmpty()) LoadResult.Page(
                    listOf(DraftSelectAll()) + drafts,
                    prevPage,
                    nextPage
                )
                else LoadResult.Page(
                    drafts,
                    prevPage,
                    nextPage
                )
            }.onErrorReturn { LoadResult.Error(it) }
    }
}
