/*
 * Lists spending categories with amounts and pie-chart percentages, and opens the detailing screen
 * for a tapped category. Rows come from the Balance list and are paired by position with the
 * PieEntry list given to setPieEntries, which must be set before the first bind. Each row looks up
 * its category from the balance's name. A tap stores that name on the injected PaymentDraft and
 * then starts StatisticDetailingActivity.
 */
package app.chat.bank.adapters;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.chat.bank.ChatApplication;
import app.chat.bank.enums.TransactionsCategory;
import app.chat.bank.models.balance.Balance;
import app.chat.bank.models.state.draft.PaymentDraft;
import app.chat.bank.tools.utils.NumberUtils;
import app.chat.bank.ui.activities.ordering.StatisticDetailingActivity;

import com.github.mikephil.charting.data.PieEntry;

import java.util.List;

import ru.diftechsvc.R;

public class StatisticCategoryAdapter extends BaseListAdapter<StatisticCategoryAdapter.CategoryViewHolder, Balance> {

    private final List<Balance> categories;
    /**
     * Matched to categories by index. It may be shorter than categories, and rows past its end
     * show no percentage.
     */
    private List<PieEntry> pieEntries;

    PaymentDraft statisticListener;

    public StatisticCategoryAdapter(List<Balance> categories) {
        super(categories);
        this.categories = categories;
        ChatApplication.getInstance().getAppComponent().getMainComponent().inject(this);
    }

    public List<Balance> getCategories() {
        return categories;
    }

    @Override
    protected void bindItem(CategoryViewHolder holder, Balance item, int position) {
        PieEntry pe = null;
        // Guards against having fewer pie entries than categories. For example, 5 categories and 3
        // entries leave rows 3 and 4 without a percent.
        if (position<pieEntries.size()) {
            pe = pieEntries.get(position);
        }
        TransactionsCategory category = TransactionsCategory.getCategoryById(item.getName());
        // When the name matches no category, none of the row's views are set.
        if (category != null) {
            holder.categoryIcon.setImageResource(category.getDrawableId());
            holder.categoryName.setText(category.getDescription());
            holder.depositAmount.setText(NumberUtils.formatDouble(item.getAmount().doubleValue(),2));
            if (pe!=null) {
                // The percent is shown to one decimal. The entry's data must be an Integer color,
                // which is applied as the label's background.
                holder.percentView.setText(String.valueOf(NumberUtils.formatDouble(pe.getValue(),1)));
                holder.percentView.setBackgroundColor((Integer) pe.getData());
            }
        }
    }

    @Override
    protected CategoryViewHolder createViewHolder(View view, int viewType) {
        return new CategoryViewHolder(view);
    }

    public void setPieEntries(List<PieEntry> pieEntries) {
        this.pieEntries = pieEntries;
    }

    @Override
    public int getItemCount() {
        // Counts the list kept here, which is the same object that was passed to the base class.
        return categories.size();
    }

    @Override
    protected int getItemLayout(int type) {
        return R.layout.item_statistic_category;
    }

    class CategoryViewHolder extends BaseViewHolder implements View.OnClickListener {

        private final AppCompatImageView categoryIcon;
        private final AppCompatTextView categoryName;
        private final AppCompatTextView depositAmount;
        private final AppCompatTextView percentView;


        public CategoryViewHolder(View view) {
            super(view);
            categoryIcon = view.findViewById(R.id.category_icon);
            categoryName = view.findViewById(R.id.category_name);
            depositAmount = view.findViewById(R.id.deposit_amount);
            percentView = view.findViewById(R.id.percent);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (getBindingAdapterPosition() == RecyclerView.NO_POSITION) return;
            // Reads from the field list, the same object the base class holds.
            Balance balance = categories.get(getBindingAdapterPosition());
            // The category name is stored on the shared draft before the detailing activity
            // starts.
            statisticListener.setDescription(balance.getName());
            Intent intent = new Intent(v.getContext(), StatisticDetailingActivity.class);
            v.getContext().startActivity(intent);
        }
    }

}
