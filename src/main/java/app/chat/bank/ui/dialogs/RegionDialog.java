/*
 * Dialog that lists regions in a data-bound RecyclerView. The presenter pushes its adapter in
 * through setAdapter and reports the chosen region through selectedRegion, which passes it on to a
 * listener stored by newInstance. The base class's dialog and view creation are overridden, so its
 * layout, progress overlay and error-text setup are not used, and initViews is left empty.
 */
package app.chat.bank.ui.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.chat.bank.adapters.RegionAdapter;
import app.chat.bank.confirmation.RegionView;
import app.chat.bank.databinding.DialogRegionsBinding;
import app.chat.bank.enums.Region;
import app.chat.bank.presenters.dialogs.RegionPresenter;

import moxy.presenter.InjectPresenter;

import ru.diftechsvc.R;

public class RegionDialog extends BaseDialog implements RegionView {

    @InjectPresenter
    RegionPresenter presenter;

    private DialogRegionsBinding binding;
    /**
     * Static, so every instance shares the listener given to the most recent newInstance call. It
     * is not saved in the arguments.
     */
    private static OnRegionSelectedListener listener;

    public static RegionDialog newInstance(OnRegionSelectedListener listener) {
        RegionDialog.listener = listener;
        Bundle args = new Bundle();

        RegionDialog fragment = new RegionDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void selectedRegion(Region region) {
        // When no listener has been set, the selection is dropped.
        if (listener != null) listener.onRegionSelected(region);
    }

    public interface OnRegionSelectedListener {
        void onRegionSelected(Region region);
    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Always uses this fixed theme and ignores any theme set through BaseDialog.
        return new AppCompatDialog(getContext(), R.style.AppTheme_Dialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_regions, container, false);
        // Moxy has already injected the presenter during onCreate, so a non-null presenter is
        // bound into the layout.
        binding.setPresenter(presenter);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The layout manager is set here, after the binding exists. setAdapter also uses binding,
        // so it must not be called before onCreateView.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.recyclerView.addItemDecoration(new ru.taltenia.views.decoration.DividerItemDecoration(requireContext()));
    }

    @Override
    public void initViews() {

    }

    @Override
    public void setAdapter(RegionAdapter adapter) {
        binding.recyclerView.setAdapter(adapter);
    }
}
