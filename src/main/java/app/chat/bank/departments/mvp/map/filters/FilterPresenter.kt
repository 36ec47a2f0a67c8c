/*
 * Keeps four filter switches in step with the flags in mapModel.defaults. On first attach it
 * pushes each flag to its switch, and each setter writes a switch's new value back into the same
 * shared ProductState.
 */
package app.chat.bank.departments.mvp.map.filters

import app.chat.bank.abstracts.mvp.BasePresenter
import app.chat.bank.models.product.ProductState

class FilterPresenter(private val mapModel: ProductState) : BasePresenter<FilterView>() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // Each switch is paired with one fixed flag (business with isEnabled, person with
        // isVisible), and the matching setter below writes that same flag.
        viewState.setBusinessSwitch(mapModel.defaults.isEnabled)
        viewState.setPersonSwitch(mapModel.defaults.isVisible)
        viewState.setReplenishSwitch(mapModel.defaults.isLocked)
        viewState.setExtraditionSwitch(mapModel.defaults.isActive)
    }

    fun setPersonFilter(value: Boolean) {
        mapModel.defaults.isVisible = value
    }

    fun setBusinessFilter(value: Boolean) {
        mapModel.defaults.isEnabled = value
    }

    fun setReplenishFilter(value: Boolean) {
        mapModel.defaults.isLocked = value
    }

    fun setExtraditionFilter(value: Boolean) {
        mapModel.defaults.isActive = value
    }

}
