/*
 * Shows a credit payment schedule: each Transaction row has a status icon, its date, the payment
 * amount and the remaining balance, each amount followed by the account currency's symbol. Colour
 * and icon depend on whether the payment counts as paid, due or overdue. The injected BindingPair
 * is shared both ways: its first value supplies the currency, and a tap stores the chosen
 * Transaction as its second value before opening CreditPaymentDetailsActivity.
 */
package app.chat.bank.ui.adapters.graph;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import app.chat.bank.ChatApplication;
import app.chat.bank.models.response.statement.Transaction;
import app.chat.bank.models.binding.BindingPair;
import app.chat.bank.tools.media.AccountUtils;
import app.chat.bank.tools.media.DateUtils;
import app.chat.bank.tools.utils.DateHelper;
import app.chat.bank.tools.utils.FontHelper;
import app.chat.bank.tools.utils.NumberUtils;
import app.chat.bank.ui.activities.credit.CreditPaymentDetailsActivity;
import app.chat.bank.adapters.BaseListAdapter;

import java.util.List;

import ru.diftechsvc.R;

public class CreditGraphAdapter extends BaseListAdapter<CreditGraphAdapter.CreditGraphHolder, Transaction> {

  /**
   * Despite its name, this is the amount format: "%s " plus the currency character, so an amount
   * string A with currency character c becomes "A c".
   */
  private final String dateFormat;
  /**
   * Resolved once in the constructor so that bindItem does not look up colours for every row.
   */
  private final int paidColor;
  private final int overdueColor;
  private final int defaultColor;

  /**
   * The first value is read for the currency in the constructor; the second value is overwritten
   * on each tap.
   */
  BindingPair creditRepository;

  Context context;

  public CreditGraphAdapter(List<Transaction> itemList) {
    super(itemList);
    // Must run before the lines below, which dereference creditRepository and context.
    ChatApplication.getInstance().getAppComponent().getCoreComponent().inject(this);

    dateFormat = "%s " + AccountUtils.getCurrency(creditRepository.getFirst()).getCharacter();
    paidColor = ContextCompat.getColor(context, R.color.text_light);
    overdueColor = ContextCompat.getColor(context, R.color.text_red);
    defaultColor = ContextCompat.getColor(context, R.color.text_dark);
  }

  @Override
  protected CreditGraphHolder createViewHolder(View itemView, int viewType) {
    return new CreditGraphHolder(itemView);
  }

  @Override
  protected void bindItem(CreditGraphHolder holder, Transaction transaction, int position) {
    // The date string is expected as yyyy-MM-dd and is shown as dd.MM.yyyy.
    long time = DateHelper.parseMillis(transaction.getDate(), "yyyy-MM-dd");
    String dateText = DateHelper.formatDate(time, "dd.MM.yyyy");

    // Restores the icon in case something made this recycled row's icon invisible.
    if (holder.iconView.getVisibility() == View.INVISIBLE) {
      holder.iconView.setVisibility(View.VISIBLE);
    }

    // Pay values 1, 2 and 3 all get the paid icon and colour; any other value is treated as not
    // paid.
    if (transaction.getPay() == 1 || transaction.getPay() == 2 || transaction.getPay() == 3) {
      holder.iconView.setImageResource(R.drawable.vector_icon_credit_paid);
      holder.dateView.setTextColor(paidColor);
      holder.amountView.setTextColor(paidColor);
      holder.balanceView.setTextColor(paidColor);
    } else {
      // Comparing the end of the payment day with now means a payment dated today stays in the
      // default colour until the day ends; only dates whose whole day has passed turn red.
      long endDay = DateUtils.endOfDay(time);
      long currentTime = DateHelper.now();
      // Both unpaid branches use the same icon and differ only in colour.
      if (endDay > currentTime) {
        holder.iconView.setImageResource(R.drawable.vector_icon_credit_not_paid);
        holder.dateView.setTextColor(defaultColor);
        holder.amountView.setTextColor(defaultColor);
        holder.balanceView.setTextColor(defaultColor);
      } else {
        holder.iconView.setImageResource(R.drawable.vector_icon_credit_not_paid);
        holder.dateView.setTextColor(overdueColor);
        holder.amountView.setTextColor(overdueColor);
        holder.balanceView.setTextColor(overdueColor);
      }
    }

    holder.dateView.setText(dateText);

    // The raw sum is turned into a string, then passed to groupDigits with "," and 2 before the
    // currency format is applied.
    String formattedAmount = NumberUtils.groupDigits(String.valueOf(transaction.getSumPlat()), ",", 2);
    holder.amountView.setText(FontHelper.createLightSpannable(context, String.format(dateFormat, formattedAmount)));

    // The remaining balance is formatted the same way as the payment amount.
    String formattedRest = NumberUtils.groupDigits(String.valueOf(transaction.getRest()), ",", 2);
    holder.balanceView.setText(FontHelper.createLightSpannable(context, String.format(dateFormat, formattedRest)));
  }

  @Override
  protected int getItemLayout(int viewType) {
    return R.layout.item_lite_credit_graph;
  }

  public class CreditGraphHolder extends BaseViewHolder {

    private final AppCompatImageView iconView;
    private final AppCompatTextView dateView;
    private final AppCompatTextView amountView;
    private final AppCompatTextView balanceView;

    public CreditGraphHolder(View itemView) {
      super(itemView);
      iconView = itemView.findViewById(R.id.icon);
      dateView = itemView.findViewById(R.id.date);
      amountView = itemView.findViewById(R.id.lite_credit_graph_amount);
      balanceView = itemView.findViewById(R.id.lite_credit_graph_balance);
      itemView.setOnClickListener(view -> onClick(view));
    }

    private void onClick(View view) {
      // Ignores taps while the row has no valid adapter position.
      if (getBindingAdapterPosition() == RecyclerView.NO_POSITION) return;
      // The Intent carries no extras, so the tapped transaction is passed on only through this
      // shared pair.
      creditRepository.setSecond(getItems().get(getBindingAdapterPosition()));
      Intent intent = new Intent(view.getContext(), CreditPaymentDetailsActivity.class);
      view.getContext().startActivity(intent);
    }
  }
}
