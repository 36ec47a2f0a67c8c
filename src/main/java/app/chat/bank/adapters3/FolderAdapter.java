/*
 * Lists every Folder enum constant, in declaration order, as a row with an icon and a name. The
 * constants are read once in the constructor, so the row count and order follow the enum. A tap
 * passes the tapped Folder to the PaymentForm listener through setFolder.
 */
package app.chat.bank.adapters3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.bank.ChatApplication;
import app.chat.bank.enums.Folder;
import app.chat.bank.models.state.payment.PaymentForm;

import ru.diftechsvc.R;

public class FolderAdapter extends RecyclerView.Adapter<FolderAdapter.FolderHolder> {

    /**
     * Assigned by FolderAdapterInjector; dereferenced on each tap.
     */
    PaymentForm listener;

    /**
     * values() returns a new array, so this copy belongs to the adapter and does not change after
     * construction.
     */
    private final Folder[] folders;

    public FolderAdapter() {
        ChatApplication.getInstance().getAppComponent().getFeatureFlagsComponent().inject(this);
        folders = Folder.values();
    }

    @Override
    public void onBindViewHolder(FolderHolder holder, int position) {
        Folder folder = folders[position];
        holder.iconView.setImageResource(folder.getDrawableId());
        holder.nameView.setText(folder.getName());
    }

    @Override
    public FolderHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_icon_with_text, parent, false);
        return new FolderHolder(view);
    }

    @Override
    public int getItemCount() {
        return folders.length;
    }

    class FolderHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private final AppCompatImageView iconView;
        private final AppCompatTextView nameView;

        public FolderHolder(View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.icon);
            nameView = itemView.findViewById(R.id.name);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            Folder folder = folders[getBindingAdapterPosition()];
            if (folder != null)
                listener.setFolder(folder);
        }

    }
}
