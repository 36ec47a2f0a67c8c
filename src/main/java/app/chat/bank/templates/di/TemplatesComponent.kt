/*
 * Declares the templates feature's injection points, one for OperationsFragment and one for
 * OnlyOperationsFragment.
 */
package app.chat.bank.templates.di

import app.chat.bank.features.operations.mvp.OnlyOperationsFragment
import app.chat.bank.features.operations.mvp.OperationsFragment

interface TemplatesComponent {

    fun injectInto(fragment: OperationsFragment)

    fun injectOnly(fragment: OnlyOperationsFragment)
}
