package app.chat.bank.features.overnight.flow

import app.chat.bank.ChatApplication
import app.chat.bank.abstracts.FragmentContainerActivity
import app.chat.bank.overnight.di.OvernightComponentImpl
import app.chat.bank.overnight.di.OvernightPresenters
import g.b.a.b_2
import g.b.a.d_2

class OvernightDepositsActivity : FragmentContainerActivity(), b_2<OvernightPresenters> {

    /**
     * Builds the component with overnight dependencies taken from the application-level app
     * component.
     */
    private val component by d_2.a(this) {
        OvernightComponentImpl.builder()
                .dependencies(ChatApplication.getInstance().appComponent.overnightDependencies())
                .build()
    }

    override fun J1(): OvernightPresenters = component

    /**
     * The hosted fragment owns all overnight navigation.
     */
    override fun createFragment() = OvernightDepositsFlowFragment()
}
