/*
 * Shared base for operation lists: it inflates R.layout.item_operation rows with an icon, name and
 * description, and carries a section title. Each holder's click listener resolves the tapped item
 * by adapter position and passes it to the subclass's handleItemClick. Subclasses supply bindItem
 * and handleItemClick, and can use openActivity to start a screen.
 */
package app.chat.bank.list;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.chat.bank.adapters.BaseListAdapter;

import java.util.List;

import ru.diftechsvc.R;

public abstract class OperationAdapter<I> extends BaseListAdapter<OperationAdapter<I>.OperationHolder, I> {

  /**
   * Read by OperationSectionAdapter through getTitle to label the section.
   */
  private final String title;

  public OperationAdapter(List<I> itemList, String title) {
    super(itemList);
    this.title = title;
  }

  public String getTitle() {
    return title;
  }

  @Override
  protected OperationHolder createViewHolder(View itemView, int type) {
    return new OperationHolder(itemView);
  }

  @Override
  protected int getItemLayout(int type) {
    return R.layout.item_operation;
  }

  /**
   * Package-private, so only subclasses in this package can implement it.
   */
  abstract void handleItemClick(View view, I operation);

  /**
   * Starts the given activity from the clicked view's context with a bare Intent and no extras.
   */
  void openActivity(View view, Class<? extends Activity> classActicity) {
    Intent intent = new Intent(view.getContext(), classActicity);
    view.getContext().startActivity(intent);
  }

  class OperationHolder extends BaseViewHolder {

    /**
     * Package-visible so subclass bindItem methods can fill these views directly.
     */
    final AppCompatImageView iconView;
    final AppCompatTextView nameView;
    final AppCompatTextView descriptionView;

    public OperationHolder(View itemView) {
      super(itemView);
      iconView = itemView.findViewById(R.id.icon);
      nameView = itemView.findViewById(R.id.operation_name);
      descriptionView = itemView.findViewById(R.id.operation_description);
      // Registered once per holder; the item is looked up at click time, so recycled rows dispatch
      // the right item.
      itemView.setOnClickListener(this::onClick);
    }

    void onClick(View view) {
      // Skips taps while the row has no valid position, such as during removal, which avoids a bad
      // index.
      if (getBindingAdapterPosition() == RecyclerView.NO_POSITION) return;
      // Reads from the base adapter's current items with the position reported at tap time.
      I operation = getItems().get(getBindingAdapterPosition());
      handleItemClick(view, operation);
    }
  }
}
