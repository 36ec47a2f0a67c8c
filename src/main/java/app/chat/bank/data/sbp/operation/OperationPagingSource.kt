/*
 * Feeds Paging 3 with pages of QR payment operations from OperationRepository, ten per request,
 * keyed by 1-based page numbers. Each load maps the repository result into a LoadResult.Page. When
 * the first page is empty, it maps it instead into a typed LoadResult.Error, chosen by whether
 * search, filters, both or neither are set. Repository failures also become LoadResult.Error
 * rather than failing the Single.
 */
package app.chat.bank.data.sbp.operation

import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import androidx.paging.rxjava2.RxPagingSource

import app.chat.bank.features.sbp_by_qr.data.model.SbpQrDataParams
import app.chat.bank.features.sbp_by_qr.domain.model.OperationModel
import app.chat.bank.features.sbp_by_qr.throwables.EmptyListThrowable
import app.chat.bank.features.sbp_by_qr.throwables.FilterThrowable
import app.chat.bank.features.sbp_by_qr.throwables.SearchAndFilterThrowable
import app.chat.bank.features.sbp_by_qr.throwables.SearchThrowable

import io.reactivex.Single
import io.reactivex.functions.Function

class OperationPagingSource(
    private val sbpQrDataParams: SbpQrDataParams,
    private val repository: OperationRepository,
) : RxPagingSource<Int, OperationModel>() {

    /**
     * Stateless singleton converter used by onErrorReturn below, so every load reuses the same
     * instance.
     */
    private object ErrorToLoadResult : Function<Throwable, LoadResult<Int, OperationModel>> {
        override fun apply(e: Throwable): LoadResult<Int, OperationModel> {
            return LoadResult.Error(e)
        }
    }

    /**
     * Picks the page nearest the anchor and returns prevKey + 1, or nextKey - 1 on the first page.
     * With prevKey 2 the refresh loads page 3; with prevKey null and nextKey 2 it loads page 1. A
     * null result (no anchor, or a single page with both keys null) makes loadSingle fall back to
     * page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, OperationModel>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.let {
                it.prevKey?.plus(1) ?: it.nextKey?.minus(1)
            }
        }
    }

    override fun loadSingle(params: LoadParams<Int>): Single<LoadResult<Int, OperationModel>> {
        // The initial load has no key, so it starts at page 1.
        val page = params.key ?: 1
        // The onErrorReturn at the end turns any repository failure into LoadResult.Error, which
        // Paging shows as a load error instead of a broken stream.
        return repository.loadOperations(page = page, perPage = 10, sbpQrDataParams).map { operations ->
            val nextPageNumber = if (operations.size < 10) null else page + 1
            // prevPageNumber is null only on page 1, and every empty-result branch below tests for
            // that.
            val prevPageNumber = if (page != 1) page - 1 else null

            // An empty first page is reported as an error telling whether search and/or filters are applied
            return@map when {
                // Blank means empty or whitespace, so a query of only spaces counts as no search.
                // The four branches cover every mix of search and filters, so an empty first page
                // never reaches the else branch.
                prevPageNumber == null &&
                        operations.isEmpty() &&
                        sbpQrDataParams.searchQuery.isNotBlank() &&
                        sbpQrDataParams.dateFrom.isBlank() &&
                        sbpQrDataParams.dateTo.isBlank() &&
                        sbpQrDataParams.qrType.isBlank() &&
                        sbpQrDataParams.statusOperation.isBlank() &&
                        sbpQrDataParams.tspId.isBlank() -> {
                    LoadResult.Error<Int, OperationModel>(SearchThrowable())
                }

                prevPageNumber == null &&
                        operations.isEmpty() &&
                        sbpQrDataParams.searchQuery.isBlank() &&
                        (sbpQrDataParams.dateFrom.isNotBlank() ||
                                sbpQrDataParams.dateTo.isNotBlank() ||
                                sbpQrDataParams.qrType.isNotBlank() ||
                                sbpQrDataParams.statusOperation.isNotBlank() ||
                                sbpQrDataParams.tspId.isNotBlank()) -> {
                    LoadResult.Error<Int, OperationModel>(FilterThrowable())
                }

                prevPageNumber == null &&
                        operations.isEmpty() &&
                        sbpQrDataParams.searchQuery.isBlank() &&
                        sbpQrDataParams.dateFrom.isBlank() &&
                        sbpQrDataParams.dateTo.isBlank() &&
                        sbpQrDataParams.qrType.isBlank() &&
                        sbpQrDataParams.statusOperation.isBlank() &&
                        sbpQrDataParams.tspId.isBlank() -> {
                    LoadResult.Error<Int, OperationModel>(EmptyListThrowable())
                }

                prevPageNumber == null &&
                        operations.isEmpty() &&
                        sbpQrDataParams.searchQuery.isNotBlank() &&
                        (sbpQrDataParams.dateFrom.isNotBlank() ||
                                sbpQrDataParams.dateTo.isNotBlank() ||
                                sbpQrDataParams.qrType.isNotBlank() ||
                                sbpQrDataParams.statusOperation.isNotBlank() ||
                                sbpQrDataParams.tspId.isNotBlank()) -> {
                    LoadResult.Error<Int, OperationModel>(SearchAndFilterThrowable())
                }

                else -> {
                    // Reached for non-empty pages and for any page after the first. An empty later
                    // page gets nextKey null here and ends paging.
                    LoadResult.Page(
                        data = operations,
                        prevKey = prevPageNumber,
                        nextKey = nextPageNumber
                    )
                }
            }

        }.onErrorReturn(ErrorToLoadResult)
    }
}
