/*
 * Hosts TransferDatesFragment, handing it the legal-entity flag read from the launch intent.
 */
package app.chat.bank.transfers.dates.mvp

import android.content.Intent

import app.chat.bank.abstracts.FragmentContainerActivity

class TransferDatesActivity : FragmentContainerActivity() {

    override fun createFragment(): TransferDatesFragment {
        // A missing extra defaults to false, the individual case.
        return TransferDatesFragment.newInstance(intent.getBooleanExtra(EXTRA_IS_LEGAL_ENTITY, false))
    }

    companion object {

        private const val EXTRA_IS_LEGAL_ENTITY = "EXTRA_IS_LEGAL_ENTITY"

        fun newIntent(isLegalEntity: Boolean): Intent {
            // The intent names no target component.
            return Intent().putExtra(EXTRA_IS_LEGAL_ENTITY, isLegalEntity)
        }
    }
}
