package app.chat.bank.features.payment_missions.transfer.flow

import androidx.fragment.app.Fragment
import app.chat.bank.di.scope.FragmentScopeResolver
import app.chat.bank.payment_missions.transfer.di.TransferPaymentOrderListener as TransferPaymentOrderComponent

object TransferPaymentOrderComponentFinder {
    fun findComponent(fragment: Fragment): TransferPaymentOrderComponent {
        // Asks FragmentScopeResolver for an owner of this type and returns that owner's component.
        return FragmentScopeResolver.findComponentOfType(TransferPaymentOrderComponentOwner::class.java, fragment)
            .component
    }
}
