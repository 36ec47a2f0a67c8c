/*
 * Hosts the overnight deposits flow. It builds a dependency component from the application's app
 * component and exposes it as the source of presenters for MVP delegates. Its single content is
 * the flow fragment.
 */
package app.chat.bank.features.overnight.flow

import app.chat.bank.ChatApplication
import app.chat.bank.abstracts.FragmentContainerActivity
import app.chat.bank.overnight.di.OvernightComponentImpl
import app.chat.bank.overnight.di.OvernightPresenters
import core.common.di.MvpDelegateOwner
import core.common.di.lazyComponent

class OvernightDepositsActivity : FragmentContainerActivity(), MvpDelegateOwner<OvernightPresenters> {

    override val component: OvernightPresenters by lazyComponent {
        OvernightComponentImpl.builder()
                .appComponent(ChatApplication.getInstance().appComponent.getAppComponent())
                .build()
    }

    override fun createFragment() = OvernightDepositsFlowFragment()
}
