/*
 * Account picker button that shows a hint while no account is chosen, and the account's name,
 * type, number, balance and icons once one is set. The hint and the title both take their text
 * from the same styled attribute at construction.
 */
package app.chat.bank.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.chat.bank.ui.includes.accounts.AccountUiModel
import kotlinx.android.synthetic.main.view_select_account_button.view.*
import ru.diftechsvc.R

/**
 * Only the two-argument constructor exists, so a non-null AttributeSet is required.
 */
class AccountSelectButton(context: Context, attributeSet: AttributeSet) :
    ConstraintLayout(context, attributeSet) {

    init {
        inflate(context, R.layout.view_select_account_button, this)
        context.obtainStyledAttributes(attributeSet, R.styleable.AccountSelectButton).run {
            tvTip.text = getString(0)
            tvTitle.text = getString(0)
            recycle()
        }
    }

    fun setAccount(model: AccountUiModel?) {
        val isNull = model == null
        tvTip.visibility = if (isNull) View.VISIBLE else View.GONE
        tvTitle.visibility = if (!isNull) View.VISIBLE else View.GONE
        tvAccountName.visibility = if (!isNull) View.VISIBLE else View.GONE
        tvAccountType.visibility = if (!isNull) View.VISIBLE else View.GONE
        // The payment-system logo follows its own value rather than the model, so a model without
        // a logo keeps this view hidden.
        ivPaymentSystemLogo.visibility = if (model?.paymentSystemLogo != null) View.VISIBLE else View.GONE
        tvAccountNumber.visibility = if (!isNull) View.VISIBLE else View.GONE
        tvAccountAmount.visibility = if (!isNull) View.VISIBLE else View.GONE
        ivAccountType.visibility = if (!isNull) View.VISIBLE else View.GONE

        tvAccountName.text = model?.name
        // Values guarded by let leave their view unchanged when null, whereas the name and number
        // are set to null text.
        model?.typeNameRes?.let { tvAccountType.setText(it) }
        model?.paymentSystemLogo?.let { ivPaymentSystemLogo.setImageResource(it) }
        tvAccountNumber.text = model?.maskedCardOrAccount
        model?.balance?.let { tvAccountAmount.setAmount(it) }
        model?.typeLogo?.let { ivAccountType.setImageResource(it) }
    }
}
