/*
 * Lists every Folder in a Spinner as an icon and a name, using one folder layout for both the
 * closed view and the drop-down rows. Positions and item IDs equal the index in the enum's
 * declaration order, and getPosition maps a folder back to that index for preselection. Views are
 * reused through a holder stored as each view's tag, and both the icon and the name are rebound on
 * every call.
 */
package app.chat.bank.spinner.missions;

import android.database.DataSetObserver;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SpinnerAdapter;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.chat.bank.enums.Folder;

import ru.diftechsvc.R;

public class FolderSpinnerAdapter implements SpinnerAdapter {

    /**
     * Filled from values(), so index i is the constant declared in place i.
     */
    private final Folder[] folders;

    public FolderSpinnerAdapter() {
        folders = Folder.values();
    }

    @Override
    public Folder getItem(int position) {
        return folders[position];
    }

    public int getPosition(Folder folder) {
        for (int i = 0, size = folders.length; i < size; i++) {
            // Called on the array element, so a null argument never matches.
            if (folders[i].equals(folder)) {
                return i;
            }

        }
        // An unmatched or null folder gives 0, the same as the first constant.
        return 0;
    }

    @Override
    public int getCount() {
        return folders.length;
    }

    @Override
    public long getItemId(int position) {
        // The ID is the position in the fixed array.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The closed view and the drop-down rows share one layout and one builder.
        return createView(position, convertView, parent);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return createView(position, convertView, parent);
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isEmpty() {
        return false;
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        // Do nothing
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        // Do nothing
    }

    private View createView(int position, View convertView, ViewGroup parent) {
        Folder folder = folders[position];
        FolderViewHolder holder;

        // A recycled view must carry a FolderViewHolder tag, which holds only for views inflated
        // here.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_folder_spinner, parent, false);
            holder = new FolderViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (FolderViewHolder) convertView.getTag();
        }

        // The icon and name are both set on every call, so a reused view never keeps an earlier
        // folder's icon.
        holder.iconView.setImageResource(folder.getDrawableId());
        holder.nameView.setText(folder.getName());

        return convertView;
    }

    private static class FolderViewHolder {

        private final AppCompatTextView nameView;

        private final AppCompatImageView iconView;

        public FolderViewHolder(View view) {
            nameView = view.findViewById(R.id.name);
            iconView = view.findViewById(R.id.icon);
        }
    }
}
