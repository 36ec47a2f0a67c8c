/*
 * Hands an OptionsManager to a TransferCardToCardPresenter by assigning its optionsManager field
 * directly.
 */
package app.chat.bank.presenters.activities.transfers;

import app.chat.bank.managers.OptionsManager;

public final class TransferCardToCardPresenterInjector
{
    public static void setOptionsManager(TransferCardToCardPresenter injected, OptionsManager optionsManager)
    {
        injected.optionsManager = optionsManager;
    }

}
