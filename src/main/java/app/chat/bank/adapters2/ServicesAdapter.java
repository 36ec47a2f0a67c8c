/*
 * Shows a plain list of service names, one text view per row, with no click handling. It inflates
 * R.layout.item_services and writes each string into the view with id service.
 */
package app.chat.bank.adapters2;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.chat.bank.adapters.BaseListAdapter;

import java.util.List;

import ru.diftechsvc.R;

public class ServicesAdapter extends BaseListAdapter<ServicesAdapter.ServicesHolder, String> {

  public ServicesAdapter(List<String> itemList) {
    super(itemList);
  }

  @Override
  protected void bindItem(ServicesHolder holder, String item, int position) {
    // The item string is shown exactly as given, with no formatting.
    holder.serviceView.setText(item);
  }

  @Override
  protected int getItemLayout(int type) {
    return R.layout.item_services;
  }

  @Override
  protected ServicesHolder createViewHolder(View itemView, int type) {
    return new ServicesHolder(itemView);
  }

  class ServicesHolder extends BaseViewHolder {

    private final AppCompatTextView serviceView;

    public ServicesHolder(View itemView) {
      super(itemView);
      serviceView = itemView.findViewById(R.id.service);
    }
  }
}
