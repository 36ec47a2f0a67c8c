/*
 * Shows an instalment plan schedule, one row per PlanOperation, with the payment date written as
 * day, month name and year, and the amount in a ruble balance format. The injected Context is
 * needed in the constructor to load that format string, and again in bindItem for the light-font
 * spannable.
 */
package app.chat.bank.ui.adapters.graph;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.chat.bank.ChatApplication;
import app.chat.bank.models.plans.PlanOperation;
import app.chat.bank.tools.media.DateUtils;
import app.chat.bank.tools.utils.DateHelper;
import app.chat.bank.tools.utils.FontHelper;
import app.chat.bank.tools.utils.NumberUtils;
import app.chat.bank.adapters.BaseListAdapter;

import java.util.List;

import ru.diftechsvc.R;

public class HalvaGraphAdapter extends BaseListAdapter<HalvaGraphAdapter.HalvaGraphHolder, PlanOperation> {

  /**
   * Loaded once from R.string.account_ruble_balance_format; the formatted amount is inserted into
   * its single string placeholder.
   */
  private final String balanceFormat;

  Context context;

  public HalvaGraphAdapter(List<PlanOperation> itemList) {
    super(itemList);
    // Must come before the resource lookup below, which dereferences context.
    ChatApplication.getInstance().getAppComponent().getCoreComponent().inject(this);

    balanceFormat = context.getResources().getString(R.string.account_ruble_balance_format);
  }

  @Override
  protected HalvaGraphHolder createViewHolder(View itemView, int viewType) {
    return new HalvaGraphHolder(itemView);
  }

  @Override
  protected void bindItem(HalvaGraphHolder holder, PlanOperation item, int position) {
    // The month name and the timestamp are both taken from the same yyyy-MM-dd pay date string.
    String monthName = DateUtils.monthNameOf(item.getPayDate(), "yyyy-MM-dd");
    long time = DateHelper.parseMillis(item.getPayDate(), "yyyy-MM-dd");
    // The parsed date supplies only the day and year; the month comes from monthName above.
    DateHelper.ParsedDate parsedDate = DateHelper.builder().setTimestamp(time).build();
    // The result is day, month name and year separated by single spaces.
    holder.dateView.setText(String.format("%s %s %s", parsedDate.getDay(), monthName, parsedDate.getYear()));

    // The amount is formatted to two decimal places with "," as the separator argument.
    String amount = NumberUtils.formatDoubleWithSeparator(item.getPayAmount(), 2, ",");
    holder.amountView.setText(FontHelper.createLightSpannable(context, String.format(balanceFormat, amount)));
  }

  @Override
  protected int getItemLayout(int viewType) {
    return R.layout.item_lite_halva_graph;
  }

  public class HalvaGraphHolder extends BaseViewHolder {

    private final AppCompatTextView dateView;
    private final AppCompatTextView amountView;

    public HalvaGraphHolder(View itemView) {
      super(itemView);
      dateView = itemView.findViewById(R.id.date);
      // This row reuses the credit graph's amount view id for its amount text.
      amountView = itemView.findViewById(R.id.lite_credit_graph_amount);
    }
  }
}
