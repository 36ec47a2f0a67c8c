/*
 * Lists the product-screen categories in declaration order, widget categories first, then cards
 * and accounts, with NONE last. Each constant carries the string resource id of its description.
 */
package app.chat.bank.features.products.list.mvp

import androidx.annotation.StringRes
import ru.diftechsvc.R

enum class ProductViewCategory(@param:StringRes val descriptionRes: Int) {
    WIDGET_CHANGE_LOGIN_DATA(R.string.warning_login_and_password_title),
    WIDGET_EXPIRING_ACCOUNT(R.string.organizations_expiry_expiring_title),
    WIDGET_USER_MESSAGE(R.string.products_category_user_message),
    WIDGET_SFM_RESTRICTIONS(R.string.products_category_sfm),
    WIDGET_MY_FINANCES(R.string.products_category_my_finances),
    CARDS(R.string.products_category_cards),
    ACCOUNTS(R.string.products_category_accounts),
    EMPTY_ACCOUNTS(R.string.products_empty_accounts),
    WIDGET_DEPOSIT_BUSINESS(R.string.overnight_request_banner_title),
    /**
     * NONE also has a description resource, so every constant yields a string id through
     * descriptionRes.
     */
    NONE(R.string.products_category_my_money);
}
