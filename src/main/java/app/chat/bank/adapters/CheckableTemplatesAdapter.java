/*
 * Lists payment templates with an optional checkbox per row and opens template details when a row
 * is tapped. A boolean array, sized at construction, holds a checked flag for each position. Each
 * checkbox tap flips one flag and passes the whole array to the selection listener.
 * setSelectionMode turns the checkboxes on or off and rebinds every row, and binding in off mode
 * resets all flags to false. The tap listener is injected through the application's auth component
 * in the constructor.
 */
package app.chat.bank.adapters;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.AppCompatTextView;

import app.chat.bank.ChatApplication;
import app.chat.bank.pager2.PermissionResultView;
import app.chat.bank.models.payments2.PaymentFields;
import app.chat.bank.models.operation.OperationState;
import app.chat.bank.templates.data.mapper.TemplateTransactionMapper;
import app.chat.bank.tools.utils.NumberUtils;
import app.chat.bank.ui.activities.templates.TemplatesDetailsActivity;

import java.util.Arrays;
import java.util.List;

import ru.diftechsvc.R;

public class CheckableTemplatesAdapter extends BaseListAdapter<CheckableTemplatesAdapter.CheckableTemplateViewHolder, PaymentFields> {


    /**
     * Indexed by adapter position; its length is the list size at construction.
     */
    private final boolean[] checkedStates;
    OperationState templateListener;
    private PermissionResultView selectionListener;
    private boolean selectionMode = false;

    public CheckableTemplatesAdapter(List<PaymentFields> templates) {
        super(templates);
        ChatApplication.getInstance().getAppComponent().getAuthComponent().inject(this);
        checkedStates = new boolean[templates.size()];
    }

    private void toggleCheckedState(int position, View view) {
        // Flips the flag, then hands this same array to the listener, so the listener sees every
        // current flag. The listener must be set before the first checkbox tap.
        checkedStates[position] = !checkedStates[position];
        selectionListener.onPermissionResult(checkedStates);
    }

    public boolean[] getCheckedStates() {
        return checkedStates;
    }

    @Override
    protected void bindItem(CheckableTemplatesAdapter.CheckableTemplateViewHolder holder, PaymentFields item, int position) {
        holder.title.setText(item.getName());
        // The sum is a string and is parsed first, so a non-numeric value throws
        // NumberFormatException. It is shown with two decimals followed by the ruble sign.
        holder.sum.setText(NumberUtils.formatDouble(Double.parseDouble(item.getSum()), 2) + " ₽");

        if (selectionMode) {
            holder.checkBox.setVisibility(View.VISIBLE);
            // Restores the stored flag, because a recycled holder still shows the previous row's
            // check.
            holder.checkBox.setChecked(checkedStates[position]);
        } else {
            holder.checkBox.setChecked(false);
            holder.checkBox.setVisibility(View.GONE);
            // Binding outside selection mode clears every stored flag, so selection mode starts
            // again with nothing checked.
            Arrays.fill(checkedStates, false);
        }
        // Set again on every bind so the click flips the flag for the position this holder now
        // shows.
        holder.checkBox.setOnClickListener(v -> {
            toggleCheckedState(position, v);
        });
    }

    @Override
    protected CheckableTemplatesAdapter.CheckableTemplateViewHolder createViewHolder(View view, int viewType) {
        return new CheckableTemplatesAdapter.CheckableTemplateViewHolder(view);
    }

    public void setSelectionListener(PermissionResultView selectionListener) {
        this.selectionListener = selectionListener;
    }

    public void setSelectionMode(boolean selectionMode) {
        this.selectionMode = selectionMode;
        notifyDataSetChanged();
    }

    @Override
    protected int getItemLayout(int type) {
        return R.layout.item_template;
    }

    class CheckableTemplateViewHolder extends BaseViewHolder {
        private final AppCompatTextView title;
        private final AppCompatTextView sum;
        private final CheckBox checkBox;

        public CheckableTemplateViewHolder(View view) {

            super(view);
            checkBox = view.findViewById(R.id.check_box);
            title = view.findViewById(R.id.title);
            sum = view.findViewById(R.id.sum);
            view.setOnClickListener(this::onClick);
        }

        private void onClick(View v) {
            // Ignores taps while the holder has no adapter position, such as during a pending
            // layout update.
            if (getBindingAdapterPosition() == RecyclerView.NO_POSITION) return;
            PaymentFields paymentFields = getItems().get(getBindingAdapterPosition());
            // The template is converted to its domain form and stored in the shared OperationState
            // before the details activity is started.
            templateListener.setOperation(TemplateTransactionMapper.INSTANCE.toDomain(paymentFields));
            Intent intent = new Intent(v.getContext(), TemplatesDetailsActivity.class);
            v.getContext().startActivity(intent);
        }
    }
}
