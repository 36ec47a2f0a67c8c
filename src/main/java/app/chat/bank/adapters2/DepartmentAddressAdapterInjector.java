/*
 * Sets DepartmentAddressAdapter's package-visible selector field from outside the class, for use
 * by injection.
 */
package app.chat.bank.adapters2;

import app.chat.bank.models.product.ProductState;

public final class DepartmentAddressAdapterInjector {
  public static void setSelector(DepartmentAddressAdapter $this$selector, ProductState value) {
    $this$selector.selector =  value;
  }
}
