package app.chat.bank.departments.mvp.map.filters

import app.chat.bank.abstracts.mvp.BasePresenter
import app.chat.bank.models.product.ProductState

class FilterPresenter(private val mapModel: ProductState) : BasePresenter<FilterView>() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // Each switch shows the flag its setter writes: business isEnabled, person isVisible,
        // replenish isLocked, extradition isActive.
        viewState.setBusinessSwitch(mapModel.filterMap.isEnabled)
        viewState.setPersonSwitch(mapModel.filterMap.isVisible)
        viewState.setReplenishSwitch(mapModel.filterMap.isLocked)
        viewState.setExtraditionSwitch(mapModel.filterMap.isActive)
    }

    /**
     * Setters write straight into mapModel.filterMap, and this presenter keeps no copy of its own.
     */
    fun setPersonFilter(value: Boolean) {
        mapModel.filterMap.isVisible = value
    }

    fun setBusinessFilter(value: Boolean) {
        mapModel.filterMap.isEnabled = value
    }

    fun setReplenishFilter(value: Boolean) {
        mapModel.filterMap.isLocked = value
    }

    fun setExtraditionFilter(value: Boolean) {
        mapModel.filterMap.isActive = value
    }

}
