/*
 * Supplies the products list presenter and the products flow presenter to whoever implements it.
 */
package app.chat.bank.products.di

import app.chat.bank.features.products.flow.ProductsFlowPresenter
import app.chat.bank.features.products.list.mvp.ProductsPresenter

interface ProductsProvider {
    fun getPresenter(): ProductsPresenter
    fun getFlowPresenter(): ProductsFlowPresenter
}
