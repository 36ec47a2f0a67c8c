/*
 * Pairs a product category with its products for one list widget, and supplies the DiffUtil
 * callback that compares two widgets by data-class equality.
 */
package app.chat.bank.features.products.list.mvp

import androidx.recyclerview.widget.DiffUtil

data class ProductWidgetData(
  val widgetCategory: ProductViewCategory,
  val products: List<ProductsContent>
) {
  override fun toString(): String =
    "WidgetData(widgetCategory=$widgetCategory, products=$products)"

  companion object WidgetDataDiffCallback : DiffUtil.ItemCallback<ProductWidgetData>() {
    /**
     * Identity uses full equality, so a widget whose category or products change counts as a
     * different item, and DiffUtil replaces it rather than updating it.
     */
    override fun areItemsTheSame(oldItem: ProductWidgetData, newItem: ProductWidgetData): Boolean {
      return oldItem == newItem
    }

    override fun areContentsTheSame(
      oldItem: ProductWidgetData,
      newItem: ProductWidgetData
    ): Boolean {
      return oldItem == newItem
    }
  }
}
