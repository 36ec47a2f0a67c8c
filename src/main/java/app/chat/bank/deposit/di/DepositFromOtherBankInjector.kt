/*
 * Declares injection hooks for the deposit-from-other-bank flow: one activity, two fragments and
 * one dialog fragment. Each gets its dependencies through its own method, and any implementation
 * has to provide all four.
 */
package app.chat.bank.deposit.di

import app.chat.bank.features.deposit_from_other_bank.flow.DepositFromOtherBankFlowActivity
import app.chat.bank.features.deposit_from_other_bank.mvp.cardstandard.CardStandardFragment
import app.chat.bank.features.deposit_from_other_bank.mvp.deposit.DepositFromOtherBankFragment
import app.chat.bank.features.deposit_from_other_bank.mvp.from_old_card.FromOldCardDialogFragment

interface DepositFromOtherBankInjector {
    fun injectCardStandardFragment(fragment: CardStandardFragment)
    fun injectDepositFromOtherBankFragment(fragment: DepositFromOtherBankFragment)
    fun injectFromOldCardDialogFragment(dialogFragment: FromOldCardDialogFragment)
    fun injectDepositFromOtherBankFlowActivity(activity: DepositFromOtherBankFlowActivity)
}
