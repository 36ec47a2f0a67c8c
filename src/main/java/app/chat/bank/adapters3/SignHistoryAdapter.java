/*
 * Lists a statement's signing history, starting with its creation event. Row 0 shows the creation
 * date and author from the response data. Row n shows option n-1 with its date, the signer's name,
 * and whether it was signed or revoked. The options are read once in the constructor.
 */
package app.chat.bank.adapters3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.bank.models.e.statement.StatementOption;
import app.chat.bank.models.e.statement.StatementResponse;

import java.util.List;

import ru.diftechsvc.R;

public class SignHistoryAdapter extends RecyclerView.Adapter<SignHistoryAdapter.SignHistoryHolder> {

    /**
     * Kept whole because row 0 needs the creation date and author, which the option list does not
     * carry.
     */
    private final StatementResponse dialogInfo;
    private final List<StatementOption> signs;

    public SignHistoryAdapter(StatementResponse dialogInfo) {
        this.dialogInfo = dialogInfo;
        this.signs = dialogInfo.getData().getOptions();
    }

    @Override
    public void onBindViewHolder(SignHistoryHolder holder, int position) {
        String description;
        // With two options the adapter shows three rows: row 0 is the "Создан" (created) entry,
        // and option 0 appears at row 1.
        if (position == 0) {
            holder.dateView.setText(dialogInfo.getData().getCreate() != null ? dialogInfo.getData().getCreate() : "");
            description = dialogInfo.getData().getAuthor() != null ? dialogInfo.getData().getAuthor() : "";
            holder.nameView.setText(description);
            holder.eventView.setText("Создан");
        } else {
            StatementOption sign = signs.get(position - 1);
            holder.dateView.setText(sign.getDate() != null ? sign.getDate() : "");
            description = sign.getFio() != null ? sign.getFio() : "";
            holder.nameView.setText(description);
            // A cancel value of "0" shows "Подписан" (signed), and any other value shows "Отозван"
            // (revoked); getCancel must not return null here.
            description = sign.getCancel().equals("0") ? "Подписан" : "Отозван";
            holder.eventView.setText(description);
        }
    }

    @Override
    public SignHistoryHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dialog_sign, parent, false);
        return new SignHistoryHolder(view);
    }

    @Override
    public int getItemCount() {
        // The extra row is the creation entry, so an empty option list still shows one row.
        return signs.size() + 1;
    }

    class SignHistoryHolder extends RecyclerView.ViewHolder {

        private final AppCompatTextView dateView;
        private final AppCompatTextView nameView;
        private final AppCompatTextView eventView;

        public SignHistoryHolder(View itemView) {
            super(itemView);
            dateView = itemView.findViewById(R.id.date);
            nameView = itemView.findViewById(R.id.name);
            eventView = itemView.findViewById(R.id.event);
        }
    }
}
