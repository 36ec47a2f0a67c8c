/*
 * Turns a loaded correspondence model into a list row by choosing which of its two text fields to
 * show.
 */
package app.chat.bank.features.correspondence.mvp.correspondenceList

import app.chat.bank.correspondence.data.CorrespondenceModel

object CorrespondenceItemMapper {
    fun map(model: CorrespondenceModel): CorrespondenceItem {
        return CorrespondenceItem(
            message = when (model.message.isEmpty()) {
                true -> model.skipMessage
                false -> model.message
            }
        )
    }
}
