/*
 * Loads correspondence from the repository and strips out entries whose message contains the
 * marker text before handing the list on as a single emission.
 */
package app.chat.bank.correspondence.usecase

import app.chat.bank.correspondence.data.CorrespondenceModel
import app.chat.bank.correspondence.data.CorrespondenceRepository

import io.reactivex.functions.Function
import io.reactivex.Single

class CorrespondenceListLoader(
    private val repository: CorrespondenceRepository
) {

    fun getCorrespondenceList(): Single<List<CorrespondenceModel>> {
        // Passes the fixed argument 10000 to the repository; the filter then runs on whichever
        // thread emits the list.
        return repository.getCorrespondence(10000).map(FreeFormFilter)
    }

    // Drops free-form entries from the loaded list
    private object FreeFormFilter : Function<List<CorrespondenceModel>, List<CorrespondenceModel>> {
        override fun apply(it: List<CorrespondenceModel>): List<CorrespondenceModel> {
            val filtered = ArrayList<CorrespondenceModel>()
            it.forEach { correspondenceModel ->
                if (!correspondenceModel.message.contains("freeForm")) {
                    filtered.add(correspondenceModel)
                }
            }
            return filtered
        }
    }

    companion object
}
