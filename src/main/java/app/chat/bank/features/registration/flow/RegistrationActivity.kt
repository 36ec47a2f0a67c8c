/*
 * Hosts the registration flow. A caller builds an Intent that carries a flow mode, and onCreate
 * places a RegistrationFlowFragment for that mode into the layout's container.
 */
package app.chat.bank.features.registration.flow

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import ru.diftechsvc.R

class RegistrationActivity : AppCompatActivity()  {

    companion object {
        private const val EXTRA_FLOW_MODE = "RegistrationActivity.EXTRA_FLOW_MODE"

        fun createIntent(context: Context, flowMode: RegistrationFlowMode): Intent {
            return Intent(context, RegistrationActivity::class.java).apply {
                // The mode travels as a Serializable extra and is read back under the same key in
                // onCreate.
                putExtra(EXTRA_FLOW_MODE, flowMode)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_registration)
        // If the Intent has no extras, or has extras without this key, the mode falls back to
        // REGISTER.
        val flowMode = intent
            .extras
            ?.getSerializable(EXTRA_FLOW_MODE) as RegistrationFlowMode?
            ?: RegistrationFlowMode.REGISTER
        // The fragment is added only on first creation. After recreation, the fragment manager
        // restores the existing fragment, and replacing it again would throw away its state.
        if (savedInstanceState == null) {
            supportFragmentManager
                .beginTransaction()
                .replace(
                    R.id.registration_flow_fragment, RegistrationFlowFragment
                        .newInstance(
                            flowMode
                        )
                )
                .commit()
        }
        onBackPressedDispatcher.addCallback(this) {
            // Back presses that reach the activity close the flow
            finish()
        }
    }
}
