/*
 * Shows a fixed attention message from string resources as a full activity whose single button
 * finishes it. Callers get the launch intent from newIntent.
 */
package app.chat.bank.features.attention

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.chat.bank.abstracts.mvp.BaseActivity
import app.chat.bank.databinding.FragmentAttentionBinding
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.diftechsvc.R

class AttentionActivity : BaseActivity(R.layout.fragment_attention) {

    companion object {
        @JvmStatic
        fun newIntent(context: Context): Intent = Intent(context, AttentionActivity::class.java)
    }

    /**
     * BIND attaches to the layout that BaseActivity sets, so the binding is usable only after
     * super.onCreate has run.
     */
    private val binding: FragmentAttentionBinding by viewBinding(createMethod = CreateMethod.BIND)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.tvMessage.text = getString(R.string.nep_operation_attention_message)

        binding.btnAction.text = getString(R.string.nep_operation_attention_close_action)
        binding.btnAction.setOnClickListener { finish() }
    }
}
