/*
 * Renders one day's transactions, with a description, an amount whose colour and format depend on
 * credit or debit, a category icon, an optional comment and a hold marker. The constructor is
 * package-private and is used by DateGroupAdapter. A tap copies the current account and the tapped
 * transaction into the injected ClientData, then opens the details screen.
 */
package app.chat.bank.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import app.chat.bank.ChatApplication;
import app.chat.bank.enums.TransactionsCategory;
import app.chat.bank.models.ClientData;
import app.chat.bank.models.transaction.Transaction;
import app.chat.bank.models.state.draft.PaymentDraft;
import app.chat.bank.tools.GlideUtils;
import app.chat.bank.ui.activities.ordering.TransactionDescriptionActivity;

import com.bumptech.glide.request.RequestOptions;

import java.util.List;

import javax.inject.Inject;

import ru.diftechsvc.R;

public class TransactionAdapter extends BaseListAdapter<TransactionAdapter.TransactionViewHolder, Transaction> {
    @Inject
    Context context;

    @Inject
    PaymentDraft userSession;


    @Inject
    ClientData transactionRepository;


    /**
     * Resource strings filled by String.format with a single argument, the amount as a string.
     */
    private final String creditFormat;
    private final String debitFormat;

    /**
     * Colours are resolved once here rather than on every bind.
     */
    private final int greenColor;
    private final int darkColor;


    TransactionAdapter(List<Transaction> transactions) {
        super(transactions);
        // Injection must come first, because context is read on the next lines.
        ChatApplication.getInstance().getAppComponent().getMainComponent().inject(this);
        creditFormat = context.getResources().getString(R.string.transaction_credit_format);
        debitFormat = context.getResources().getString(R.string.transaction_debit_format);
        greenColor = ContextCompat.getColor(context, R.color.text_green);
        darkColor = ContextCompat.getColor(context, R.color.text_dark);
    }


    @Override
    protected void bindItem(TransactionViewHolder holder, Transaction item, int position) {
        holder.descriptionView.setText(item.getDescription());
        // A credit of exactly 0 is treated as a debit. Credit 0 with debit 150.5 gives dark text
        // with debitFormat filled by "150.5". Credit 20 gives green text with creditFormat.
        if (item.getCredit() == 0.0F) {
            holder.amountView.setTextColor(darkColor);
            holder.amountView.setText(String.format(debitFormat,
                    String.valueOf(item.getDebit())));
        } else {
            holder.amountView.setTextColor(greenColor);
            holder.amountView.setText(String.format(creditFormat,
                    String.valueOf(item.getCredit())));
        }

        // Icon precedence is as follows. A category found from the details' pfm id wins. Otherwise
        // a non-zero credit gives the credit icon. Otherwise the debit icon stays.
        int defaultResource = R.drawable.vector_icon_debit;
        if (item.getDetails() != null) {
            TransactionsCategory category = TransactionsCategory.getCategoryById(item.getDetails().getPfm());
            if (category != null) {
                defaultResource = category.getDrawableId();
            } else if (item.getCredit() != 0.0F) {
                defaultResource = R.drawable.vector_icon_credit;
            }
            // The chosen drawable id is given to the Glide request and cropped to a circle.
            GlideUtils.getRequestManager(holder.categoryIcon)
                    .D(defaultResource)
                    .apply(RequestOptions.circleCropTransform())
                    .into(holder.categoryIcon);

            holder.commentView.setText(item.getDetails().getCom());
        } else {
            // The comment is cleared so a recycled row does not show the previous transaction's
            // comment.
            holder.commentView.setText("");
            if (item.getCredit() != 0.0F) {
                defaultResource = R.drawable.vector_icon_credit;
            }

            GlideUtils.getRequestManager(holder.categoryIcon)
                    .D(defaultResource)
                    .apply(RequestOptions.circleCropTransform())
                    .into(holder.categoryIcon);
        }
        // Only a hold value of "1" shows the clock. Null or any other value hides it.
        if (item.getHold() != null && item.getHold().equals("1")) {
            holder.clockIcon.setVisibility(View.VISIBLE);
        } else {
            holder.clockIcon.setVisibility(View.GONE);
        }
    }

    @Override
    protected TransactionViewHolder createViewHolder(View view, int viewType) {
        return new TransactionViewHolder(view);
    }

    @Override
    protected int getItemLayout(int viewType) {
        return R.layout.item_transaction;
    }

    class TransactionViewHolder extends BaseViewHolder {
        private final AppCompatImageView categoryIcon;
        private final AppCompatImageView clockIcon;
        private final AppCompatTextView descriptionView;
        private final AppCompatTextView commentView;
        private final AppCompatTextView amountView;

        public TransactionViewHolder(View itemView) {
            super(itemView);
            categoryIcon = itemView.findViewById(R.id.transaction_category_icon);
            clockIcon = itemView.findViewById(R.id.clockIcon);
            descriptionView = itemView.findViewById(R.id.transaction_description);
            commentView = itemView.findViewById(R.id.transaction_comment);
            amountView = itemView.findViewById(R.id.transaction_amount);
            itemView.setOnClickListener(this::onClick);
        }

        private void onClick(View view) {
            Context context1 = view.getContext();
            Intent intent = new Intent(context1, TransactionDescriptionActivity.class);
            // The account is written before the position check. It is therefore set even when the
            // tap is then ignored.
            transactionRepository.setProfile(userSession.getAccount());
            if (getBindingAdapterPosition() == RecyclerView.NO_POSITION) return;
            Transaction transaction = getItems().get(getBindingAdapterPosition());
            transactionRepository.setSettings(transaction);
            transactionRepository.setLimits(transaction.getDetails());
            // All fields are written before startActivity, so the details screen can read them
            // from ClientData.
            transactionRepository.setToken(userSession.getAccount().getAccount());
            context1.startActivity(intent);
        }
    }
}
