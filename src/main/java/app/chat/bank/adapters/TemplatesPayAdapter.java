/*
 * Lists template models for payment. Each row shows the name and the amount with two decimals and
 * the ruble sign. Rows get no click handling in this adapter. An OperationState is injected
 * through the auth component when the adapter is built.
 */
package app.chat.bank.adapters;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.chat.bank.ChatApplication;
import app.chat.bank.features.operations.domain.model.TemplateModel;
import app.chat.bank.models.operation.OperationState;
import app.chat.bank.tools.utils.NumberUtils;

import java.util.List;

import ru.diftechsvc.R;

public class TemplatesPayAdapter extends BaseListAdapter<TemplatesPayAdapter.TemplatesPayViewHolder, TemplateModel> {

    OperationState templateListener;

    public TemplatesPayAdapter(List<TemplateModel> templates) {
        super(templates);
        ChatApplication.getInstance().getAppComponent().getAuthComponent().inject(this);
    }

    @Override
    protected void bindItem(TemplatesPayAdapter.TemplatesPayViewHolder holder, TemplateModel item, int position) {
        holder.title.setText(item.getName());
        // The amount is a string and is parsed to a double first, so a non-numeric value throws
        // NumberFormatException during binding.
        holder.sum.setText(NumberUtils.formatDouble(Double.parseDouble(item.getAmount()),2) +" ₽");
    }

    @Override
    protected TemplatesPayAdapter.TemplatesPayViewHolder createViewHolder(View view, int viewType) {
        return new TemplatesPayAdapter.TemplatesPayViewHolder(view);
    }

    @Override
    protected int getItemLayout(int type) {
        return R.layout.item_templates_pay;
    }

    class TemplatesPayViewHolder extends BaseViewHolder {
        private final AppCompatTextView title;
        private final AppCompatTextView sum;

        public TemplatesPayViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.title);
            sum = view.findViewById(R.id.sum);
        }
    }

}
