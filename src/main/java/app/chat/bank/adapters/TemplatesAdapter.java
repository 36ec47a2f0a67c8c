/*
 * Lists template models by name and amount. A row tap stores the tapped template in the injected
 * OperationState and opens TemplatesDetailsActivity. The listener is injected through the auth
 * component in the constructor, so it is set before any row can be tapped.
 */
package app.chat.bank.adapters;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.AppCompatTextView;

import app.chat.bank.ChatApplication;
import app.chat.bank.features.operations.domain.model.TemplateModel;
import app.chat.bank.models.operation.OperationState;
import app.chat.bank.ui.activities.templates.TemplatesDetailsActivity;

import java.util.List;

import ru.diftechsvc.R;

public class TemplatesAdapter extends BaseListAdapter<TemplatesAdapter.TemplateViewHolder, TemplateModel> {

    OperationState templateListener;

    public TemplatesAdapter(List<TemplateModel> templates) {
        super(templates);
        ChatApplication.getInstance().getAppComponent().getAuthComponent().inject(this);
    }

    @Override
    protected void bindItem(TemplateViewHolder holder, TemplateModel item, int position) {
        holder.title.setText(item.getName());
        // The amount string is shown as is, followed directly by the ruble sign, with no space and
        // no number formatting.
        holder.sum.setText(String.format("%s\u20BD", item.getAmount()));
    }

    @Override
    protected TemplateViewHolder createViewHolder(View view, int viewType) {
        return new TemplateViewHolder(view);
    }

    @Override
    protected int getItemLayout(int type) {
        return R.layout.item_templates;
    }

    class TemplateViewHolder extends BaseViewHolder {

        private final AppCompatTextView title;
        private final AppCompatTextView sum;

        public TemplateViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.title);
            sum = view.findViewById(R.id.sum);
            view.setOnClickListener(this::onClick);
        }

        private void onClick(View v) {
            // Skips taps on a holder that has no adapter position at the moment.
            if (getBindingAdapterPosition() == RecyclerView.NO_POSITION) return;
            TemplateModel transactionTemplate = getItems().get(getBindingAdapterPosition());
            // The model is stored in the shared state before the activity is started.
            templateListener.setOperation(transactionTemplate);
            Intent intent = new Intent(v.getContext(), TemplatesDetailsActivity.class);
            v.getContext().startActivity(intent);
        }
    }
}
