package app.chat.bank.correspondence.data

/**
 * Builds one CorrespondenceModel per item in response order, copying body to message and skip to
 * skipMessage; an empty item list gives an empty result.
 */
object CorrespondenceMapper {
    fun toModels(correspondence: Correspondence): List<CorrespondenceModel> =
        correspondence.data.correspondenceItems.map {
            CorrespondenceModel(
                message = it.body,
                skipMessage = it.skip
            )
        }
}
