/*
 * Shows a list of bank offices, each with its name, formatted distance and address, plus the first
 * nearby subway station tinted with its line colour when the office has one. A tap on a row stores
 * that office in the shared ProductState selector and then opens DepartmentDetailsActivity. The
 * selector field is filled by the document component's inject call in the constructor, so the
 * chosen office reaches the details screen only through that shared state, not through the Intent.
 */
package app.chat.bank.adapters2;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.chat.bank.ChatApplication;
import app.chat.bank.models.e.office.Office;
import app.chat.bank.models.product.ProductState;
import app.chat.bank.tools.utils.LocationTracker;
import app.chat.bank.ui.activities.departments.DepartmentDetailsActivity;
import app.chat.bank.adapters.BaseListAdapter;

import java.util.List;

import ru.diftechsvc.R;

public class DepartmentAddressAdapter extends BaseListAdapter<DepartmentAddressAdapter.DepartmentAddressHolder, Office> {

  /**
   * Package-visible so DepartmentAddressAdapterInjector can assign it during inject;
   * openDepartment calls it on every tap, so it must be set before rows are clicked.
   */
  ProductState selector;

  public DepartmentAddressAdapter(List<Office> itemList) {
    super(itemList);
    // Must run before any row is clicked, because openDepartment dereferences selector.
    ChatApplication.getInstance().getAppComponent().getDocumentComponent().inject(this);
  }

  @Override
  protected int getItemLayout(int type) {
    return R.layout.item_department_address;
  }

  @Override
  protected void bindItem(DepartmentAddressHolder holder, Office office, int position) {
    holder.nameView.setText(office.getName());
    // getDistance() is unboxed with floatValue(), so every Office shown here needs a non-null
    // distance.
    holder.distanceView.setText(LocationTracker.formatDistance(office.getDistance().floatValue()));
    holder.addressView.setText(office.getAddress());

    // Both the landmarks object and its station list must be non-null for the station row to
    // appear; otherwise the else branch hides it.
    if (office.getLandmarks() != null && office.getLandmarks().getSubwayStations() != null) {
      holder.stationNameView.setVisibility(View.VISIBLE);
      holder.metroIconView.setVisibility(View.VISIBLE);

      // Only the first station of the list is shown, even when several are present.
      holder.stationNameView.setText(office.getLandmarks().getSubwayStations().get(0).getName());
      // The stored line colour is prefixed with "#" before Color.parseColor, so it is expected as
      // bare hex digits; SRC_IN repaints the metro icon's visible pixels in that colour.
      holder.metroIconView.setColorFilter(Color.parseColor("#" + office.getLandmarks().getSubwayStations().get(0).getLineColor()),
          PorterDuff.Mode.SRC_IN);
    } else {
      // Hiding is needed on every bind because holders are recycled, so a row that once showed a
      // station would keep it otherwise.
      holder.stationNameView.setVisibility(View.GONE);
      holder.metroIconView.setVisibility(View.GONE);
    }

    // The listener is replaced on each bind so that it captures the office currently bound to this
    // recycled row.
    holder.layoutView.setOnClickListener(view -> openDepartment(office, view));
  }

  /**
   * The Intent carries no extras, so the selection must be written to selector before the activity
   * starts.
   */
  private void openDepartment(Office office, View view) {
    selector.setSelection(office);
    Intent intent = new Intent(view.getContext(), DepartmentDetailsActivity.class);
    view.getContext().startActivity(intent);
  }

  @Override
  protected DepartmentAddressHolder createViewHolder(View itemView, int type) {
    return new DepartmentAddressHolder(itemView);
  }

  /**
   * Looks up its six views once per inflated row so that bindItem can reuse them.
   */
  class DepartmentAddressHolder extends BaseViewHolder {

    private final AppCompatTextView nameView;
    private final AppCompatTextView distanceView;
    private final AppCompatTextView addressView;
    private final AppCompatTextView stationNameView;
    private final AppCompatImageView metroIconView;
    private final LinearLayout layoutView;

    public DepartmentAddressHolder(View itemView) {
      super(itemView);
      nameView = itemView.findViewById(R.id.name);
      distanceView = itemView.findViewById(R.id.distance);
      addressView = itemView.findViewById(R.id.address);
      stationNameView = itemView.findViewById(R.id.station_name);
      metroIconView = itemView.findViewById(R.id.icon_metro);
      layoutView = itemView.findViewById(R.id.layout);
    }
  }
}
