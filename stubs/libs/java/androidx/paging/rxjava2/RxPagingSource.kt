// Stand-in for RxPagingSource of androidx.paging:paging-rxjava2 (served by no registry at any
// version): a PagingSource whose pages come from an RxJava Single; load() waits for loadSingle's
// result (disposing the Single when the load is cancelled).
package androidx.paging.rxjava2

import androidx.paging.PagingSource
import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

abstract class RxPagingSource<Key : Any, Value : Any> : PagingSource<Key, Value>() {

    abstract fun loadSingle(params: LoadParams<Key>): Single<LoadResult<Key, Value>>

    final override suspend fun load(params: LoadParams<Key>): LoadResult<Key, Value> =
        suspendCancellableCoroutine { continuation ->
            loadSingle(params).subscribe(object : SingleObserver<LoadResult<Key, Value>> {
                override fun onSubscribe(d: Disposable) {
                    continuation.invokeOnCancellation { d.dispose() }
                }

                override fun onSuccess(result: LoadResult<Key, Value>) {
                    continuation.resume(result)
                }

                override fun onError(e: Throwable) {
                    continuation.resumeWithException(e)
                }
            })
        }
}
