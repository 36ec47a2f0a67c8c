/*
 * Shows payment mission types as rows with an icon, a name and a description, and opens the
 * matching mission screen on tap. Before it navigates, a tap records the current search text. It
 * reads the JSON label list stored under SEARCH_OPERATION, appends the query as a new Label and
 * writes the list back. The opened activity gets the constructor's account number as the
 * account_number extra.
 */
package app.chat.bank.adapters3;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.chat.bank.ChatApplication;
import app.chat.bank.enums.payment_missions.PaymentMissionType;
import app.chat.bank.models.labels.Label;
import app.chat.bank.models.labels.LabelList;
import app.chat.bank.models.session.TitledList;
import app.chat.bank.tools.utils.JsonUtils;
import app.chat.bank.tools.utils.PreferencesStore;
import app.chat.bank.ui.activities.transfers.payment_missions.types.PaymentMissionIndividualActivity;
import app.chat.bank.ui.activities.transfers.payment_missions.types.PaymentMissionLegalEntityActivity;
import app.chat.bank.ui.activities.transfers.payment_missions.types.PaymentMissionMunicipalActivity;
import app.chat.bank.ui.activities.transfers.payment_missions.types.PaymentMissionTaxesActivity;
import app.chat.bank.adapters.BaseListAdapter;

import java.util.ArrayList;
import java.util.List;

import ru.diftechsvc.R;

public class PaymentMissionAdapter extends BaseListAdapter<PaymentMissionAdapter.PaymentMissionHolder, PaymentMissionType> {

    /**
     * Holds the saved search history as JSON under the SEARCH_OPERATION key.
     */
    PreferencesStore preferences;

    /**
     * Its title carries the current search text, which is read on each tap.
     */
    TitledList searchQuery;

    /**
     * Passed unchanged to every mission screen this adapter opens.
     */
    private final String accountNumber;

    public PaymentMissionAdapter(List<PaymentMissionType> missions, String accountNumber) {
        super(missions);
        this.accountNumber = accountNumber;
        // preferences and searchQuery come from the app component.
        ChatApplication.getInstance().getAppComponent().getAppComponent().inject(this);
    }

    @Override
    protected void bindItem(PaymentMissionHolder holder, PaymentMissionType item, int position) {
        holder.iconView.setImageResource(item.getDrawableId());
        holder.nameView.setText(item.getName());
        holder.descriptionView.setText(item.getDescription());
    }

    @Override
    protected PaymentMissionHolder createViewHolder(View view, int viewType) {
        return new PaymentMissionHolder(view);
    }

    @Override
    protected int getItemLayout(int viewType) {
        return R.layout.item_operation;
    }


    class PaymentMissionHolder extends BaseViewHolder {

        final AppCompatImageView iconView;
        final AppCompatTextView nameView;
        final AppCompatTextView descriptionView;

        public PaymentMissionHolder(View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.icon);
            nameView = itemView.findViewById(R.id.operation_name);
            descriptionView = itemView.findViewById(R.id.operation_description);
            itemView.setOnClickListener(this::onClick);
        }

        void onClick(View view) {
            // The query is saved before the position check, so a tap that arrives after the row
            // was removed still records it.
            String query = searchQuery.getTitle();
            if (query != null && !query.isEmpty()) {
                String querySet = preferences.getString("SEARCH_OPERATION");
                LabelList list;
                // A missing or empty stored value starts a new list backed by an ArrayList, so the
                // add below has a mutable list.
                if (null != querySet && !querySet.isEmpty()) {
                    list = JsonUtils.fromJson(querySet, LabelList.class);
                } else {
                    list = new LabelList();
                    list.setLabels(new ArrayList<>());
                }
                // Nothing checks for duplicates: searching "tax" and tapping twice stores two
                // "tax" labels.
                list.getLabels().add(new Label(query));
                // The whole list is written back, replacing the previous JSON under the same key.
                preferences.putString("SEARCH_OPERATION", JsonUtils.toJson(list));
            }
            if (getBindingAdapterPosition() == RecyclerView.NO_POSITION) return;
            PaymentMissionType missionType = getItems().get(getBindingAdapterPosition());
            Intent intent = null;
            switch (missionType) {
                case INDIVIDUAL:
                    intent = new Intent(view.getContext(), PaymentMissionIndividualActivity.class);
                    break;
                case LEGAL_ENTITY:
                    intent = new Intent(view.getContext(), PaymentMissionLegalEntityActivity.class);
                    break;
                case TAXES:
                    intent = new Intent(view.getContext(), PaymentMissionTaxesActivity.class);
                    break;
                case MUNICIPAL:
                    intent = new Intent(view.getContext(), PaymentMissionMunicipalActivity.class);
                    break;

            }
            // Every branch gets the same account number, whatever the mission type.
            intent.putExtra("account_number", accountNumber);
            view.getContext().startActivity(intent);
        }

    }
}
