/*
 * Loads the payment config and accountSource into OptionsManager, calling RestRepository only
 * while the matching field is still null.
 */
package app.chat.bank.features.products.domain

import app.chat.bank.di.cache.RestRepository
import app.chat.bank.response.saveData
import app.chat.bank.managers.OptionsManager
import io.reactivex.Observable

class ServerOptionsInteractor(
    private val optionsManager: OptionsManager,
    private val serverOptionsRepository: RestRepository,
) {

    /**
     * When a value is already held, it is wrapped with Observable.just so callers get the same
     * Observable shape either way. saveData gets a block that writes the value back to the same
     * field.
     */
    fun loadOptionsConfig() = if (optionsManager.paymentConfig == null) {
        serverOptionsRepository.clientInfo.saveData {
            optionsManager.paymentConfig = it
        }
    } else {
        Observable.just(optionsManager.paymentConfig).saveData { optionsManager.paymentConfig = it }
    }

    /**
     * Same pattern as loadOptionsConfig, keyed on accountSource and fetching from products.
     */
    fun loadAdminTexts() = if (optionsManager.accountSource == null) {
        serverOptionsRepository.products.saveData {
            optionsManager.accountSource = it
        }
    } else {
        Observable.just(optionsManager.accountSource).saveData {
            optionsManager.accountSource = it
        }
    }
}
