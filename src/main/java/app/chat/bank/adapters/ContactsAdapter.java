/*
 * Lists contacts by name with all their numbers. A tap returns one number to the calling activity
 * as its result. A contact with more than one number first shows a picker dialog, while a contact
 * with one number is returned directly. The activity is then finished with RESULT_OK and the
 * number under the "phone" extra.
 */
package app.chat.bank.adapters;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.AppCompatTextView;

import app.chat.bank.models.form.SelectItem;

import java.util.List;

import ru.diftechsvc.R;

public class ContactsAdapter extends BaseListAdapter<ContactsAdapter.ContactViewHolder, SelectItem> {

    public ContactsAdapter(List<SelectItem> selectItems) {
        super(selectItems);
    }

    @Override
    protected int getItemLayout(int viewType) {
        return R.layout.item_contacts_list;
    }

    @Override
    protected void bindItem(ContactViewHolder holder, SelectItem item, int position) {
        // Both texts are set only when the contact has at least one option.
        if (item.options.size() > 0) {
            // Each key goes on its own line, and trim removes the final newline. For example, keys
            // "111" and "222" give "111\n222".
            StringBuilder stringBuilder = new StringBuilder("");
            for (int i = 0; i < item.options.size(); i++) {
                stringBuilder.append(item.options.get(i).key + "\n");
            }
            holder.phoneView.setText(stringBuilder.toString().trim());
            holder.nameView.setText(item.title);
        }
    }

    @Override
    protected ContactViewHolder createViewHolder(View view, int viewType) {
        return new ContactViewHolder(view);
    }

    class ContactViewHolder extends BaseViewHolder {
        private final AppCompatTextView nameView;
        private final AppCompatTextView phoneView;
        private final LinearLayout itemLayout;

        public ContactViewHolder(View itemView) {
            super(itemView);

            nameView = itemView.findViewById(R.id.name);
            phoneView = itemView.findViewById(R.id.phone);
            itemLayout = itemView.findViewById(R.id.item_layout);

            itemLayout.setOnClickListener(this::onClick);
        }

        /**
         * which is the index the user chose in the picker, and values is the same array the dialog
         * showed.
         */
        private void onNumberPicked(Activity context, String[] values, DialogInterface dialog, int which) {
            returnPhone(context, values[which]);
        }

        public void returnPhone(final Activity context, String phone) {
            Intent intent = new Intent();
            intent.putExtra("phone", phone);
            // The number must be set as the result before finish, so the calling activity receives
            // it.
            context.setResult(Activity.RESULT_OK, intent);
            context.finish();
        }

        public void onClick(View view) {
            // A result can only be set on an Activity. If the row's context is not one, the tap
            // does nothing.
            if (view.getContext() instanceof Activity) {
                Activity context = (Activity) view.getContext();
                if (getBindingAdapterPosition() == RecyclerView.NO_POSITION) return;
                SelectItem selectItem = getItems().get(getBindingAdapterPosition());
                // More than one number shows the picker. Otherwise the number at index 0 is
                // returned at once.
                if (selectItem.options.size() > 1) {
                    AlertDialog.Builder picker = new AlertDialog.Builder(context);
                    picker.setTitle("Выберите номер");
                    String[] phones = new String[selectItem.options.size()];
                    for (int i = 0; i < selectItem.options.size(); i++) {
                        phones[i] = selectItem.options.get(i).key;
                    }

                    // The lambda captures phones, so which indexes the same array the dialog
                    // shows.
                    picker.setItems(phones, (dialog, which) -> onNumberPicked(context, phones, dialog, which));
                    picker.create().show();
                } else {
                    String phone = selectItem.options.get(0).key;
                    returnPhone(context, phone);
                }
            }
        }
    }
}
