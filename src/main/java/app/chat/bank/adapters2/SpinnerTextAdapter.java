/*
 * Shows a list of strings as selectable rows and passes the tapped string to the text listener
 * held by the injected ProductState selector. The constructor injects the selector and keeps the
 * same list it gave to the base class, so the click handler can look up the tapped text by the
 * holder's adapter position.
 */
package app.chat.bank.adapters2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.AppCompatTextView;

import app.chat.bank.ChatApplication;
import app.chat.bank.models.product.ProductState;
import app.chat.bank.adapters.BaseListAdapter;

import java.util.List;

import ru.diftechsvc.R;

public class SpinnerTextAdapter extends BaseListAdapter<SpinnerTextAdapter.SpinnerTextHolder, String> {

  ProductState selector;

  /**
   * Points at the same List object passed to super, so it stays in step with it as long as that
   * list is changed in place rather than swapped.
   */
  private final List<String> items2;


  public SpinnerTextAdapter(List<String> itemList) {
    super(itemList);
    // Injection fills selector; until it is set, taps are ignored by onClick.
    ChatApplication.getInstance().getAppComponent().getDocumentComponent().inject(this);
    items2 = itemList;
  }

  @Override
  protected void bindItem(SpinnerTextHolder holder, String item, int position) {
    holder.textView.setText(item);
  }

  @Override
  protected int getItemLayout(int type) {
    return R.layout.item_spinner_text;
  }

  @Override
  protected SpinnerTextHolder createViewHolder(View itemView, int type) {
    return new SpinnerTextHolder(itemView);
  }

  class SpinnerTextHolder extends BaseViewHolder {

    private final AppCompatTextView textView;

    public SpinnerTextHolder(View itemView) {
      super(itemView);
      textView = itemView.findViewById(R.id.text_view);
      // The listener is set once per holder, not per bind, so the item is resolved from the
      // position at click time.
      itemView.setOnClickListener(this::onClick);
    }

    void onClick(View view) {
      // A missing selector or listener makes the tap a silent no-op rather than an error.
      if (selector == null || selector.getTextListener() == null) return;
      // NO_POSITION occurs while the row is being removed or its adapter data is pending, so the
      // list is not indexed then.
      if (getBindingAdapterPosition() == RecyclerView.NO_POSITION) return;
      String item = items2.get(getBindingAdapterPosition());
      selector.getTextListener().onChanged(item);
    }
  }
}
