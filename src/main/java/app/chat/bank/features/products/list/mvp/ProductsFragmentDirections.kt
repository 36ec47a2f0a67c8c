/*
 * Builds the navigation actions that leave the products screen. The companion factories wrap their
 * arguments in private NavDirections classes. Each class names its action id and packs its
 * arguments into a Bundle when the NavController asks for them.
 */
package app.chat.bank.features.products.list.mvp

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.chat.bank.features.products.list.choose_organization.OrganizationItem
import app.chat.bank.features.settings.flow.StartScreen
import java.io.Serializable
import java.util.Arrays
import ru.diftechsvc.R

class ProductsFragmentDirections {
  private data class ActionToChooseOrganization(
    val organizations: Array<OrganizationItem>
  ) : NavDirections {
    override fun getActionId(): Int = R.id.chooseOrganization

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putParcelableArray("organizations", this.organizations)
      return result
    }

    /**
     * Generated data-class equality compares arrays by reference, so equals and hashCode are
     * overridden to compare organizations element by element. This way two directions built from
     * equal arrays stay equal.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionToChooseOrganization) return false

      if (!Arrays.equals(this.organizations, other.organizations)) return false
      return true
    }

    override fun hashCode(): Int {
      return Arrays.hashCode(organizations)
    }

    override fun toString(): String =
        "ChooseOrganization(organizations=${Arrays.toString(organizations)})"
  }

  private data class ActionToSettingsNavGraph(
    val statusScreen: StartScreen = StartScreen.DEFAULT
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_productsFragment_to_settings_nav_graph

    override fun getArguments(): Bundle {
      val result = Bundle()
      // The check tries Parcelable before Serializable. If StartScreen is neither, the Bundle
      // comes back without a statusScreen entry.
      if (Parcelable::class.java.isAssignableFrom(StartScreen::class.java)) {
        result.putParcelable("statusScreen", this.statusScreen as Parcelable)
      }
      else if (Serializable::class.java.isAssignableFrom(StartScreen::class.java)) {
        result.putSerializable("statusScreen", this.statusScreen as Serializable)
      }
      return result
    }

    override fun toString(): String =
        "ActionProductsFragmentToSettingsNavGraph(statusScreen=$statusScreen)"
  }

  companion object {
    /**
     * Callers must always pass a screen here, so the DEFAULT value on the constructor does not
     * apply through this factory.
     */
    public fun toSettingsNavGraph(statusScreen: StartScreen): NavDirections =
        ActionToSettingsNavGraph(statusScreen)

    public fun toChooseOrganization(organizations: Array<OrganizationItem>): NavDirections =
        ActionToChooseOrganization(organizations)
  }
}
