package app.chat.bank.ui.includes.accounts

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.viewpager2.widget.ViewPager2
import app.chat.bank.databinding.AccountSelectorBinding
import app.chat.bank.domain.global.model.AccountDomain

/**
 * Pager of account cards. Turning to a card reports its account number to the account changed
 * listener; a tap on a card calls the click handler given with the accounts. Without accounts an
 * empty card is shown.
 */
class AccountSelector @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = AccountSelectorBinding.inflate(LayoutInflater.from(context), this, true)

    private var accounts: List<AccountDomain> = emptyList()
    private var accountChangedListener: ((String) -> Unit)? = null

    init {
        binding.accountsViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                accounts.getOrNull(position)?.let { accountChangedListener?.invoke(it.accountNumber) }
            }
        })
    }

    fun setOnAccountChangedListener(listener: (String) -> Unit) {
        accountChangedListener = listener
    }

    /**
     * Binding a list again keeps the card shown before, if that account is still in the list.
     */
    fun setDomainAccounts(accounts: List<AccountDomain>, onClick: () -> Unit) {
        val shownAccountNumber = this.accounts.getOrNull(binding.accountsViewPager.currentItem)?.accountNumber
        this.accounts = accounts
        binding.accountsEmpty.isVisible = accounts.isEmpty()
        binding.accountsViewPager.isVisible = accounts.isNotEmpty()
        binding.accountsViewPager.adapter = AccountSelectorAdapter(
            accounts.map(AccountUiModelMapper::fromDomain),
            AccountSelectorAdapter.Orientation.HORIZONTAL
        ) { onClick() }
        shownAccountNumber?.let { setSelectedAccount(it) }
    }

    /**
     * An account number that is not in the list leaves the selection as it is.
     */
    fun setSelectedAccount(accountNumber: String) {
        val position = accounts.indexOfFirst { it.accountNumber == accountNumber }
        if (position >= 0) {
            binding.accountsViewPager.setCurrentItem(position, false)
        }
    }
}
