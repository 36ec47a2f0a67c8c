/*
 * Screen state extending SelectionState. It adds an address, folder history, category, list
 * options, an operator summary, a region, form status and a loading flag. setLoading is the only
 * setter that reports out: it stores the flag, then tells the single ModeListener if one is set.
 * Region starts at Region.R_0, while the other references start null.
 */
package app.chat.bank.models.screen;

import app.chat.bank.enums.MomentumCategory;
import app.chat.bank.enums.Region;
import app.chat.bank.models.xml.Operator;
import app.chat.bank.models.form.xml.FormTable;
import app.chat.bank.models.loan.address.AddressResponse;
import app.chat.bank.models.folders.FolderOption;
import app.chat.bank.models.listoptions.ListOptionsResponse;
import app.chat.bank.domain.SelectionState;

/**
 * Class for screen state
 */

public class ScreenState extends SelectionState {

    private AddressResponse address;
    private FolderOption         history;
    private MomentumCategory              category;
    private ListOptionsResponse                profile;
    private Operator                      summary;
    /**
     * This is the only field with a non-null default, so getRegion returns R_0 before any
     * setRegion call.
     */
    private Region                        region = Region.R_0;
    private FormTable status;
    private ModeListener listener;
    private boolean loading;

    public ScreenState() {
    }

    public AddressResponse getAddress() {
        return address;
    }

    public MomentumCategory getCategory() {
        return category;
    }

    public FolderOption getHistory() {
        return history;
    }

    public ListOptionsResponse getProfile() {
        return profile;
    }

    public Operator getSummary() {
        return summary;
    }

    public Region getRegion() {
        return region;
    }

    public boolean isLoading() {
        return loading;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
        // The listener runs after the field is written, so isLoading called inside the callback
        // already returns the new value.
        if (listener != null) {
            listener.onLoadingChanged(loading);
        }
    }

    public void setAddress(AddressResponse address) {
        this.address = address;
    }

    public void setCategory(MomentumCategory category) {
        this.category = category;
    }

    public void setHistory(FolderOption history) {
        this.history = history;
    }

    public void setProfile(ListOptionsResponse profile) {
        this.profile = profile;
    }

    public void setSummary(Operator summary) {
        this.summary = summary;
    }

    /**
     * Replaces any earlier listener; passing null stops loading notifications.
     */
    public void setListener(ModeListener listener) {
        this.listener = listener;
    }

    public void setRegion(Region region) {
        this.region = region;
    }

    public void setStatus(FormTable status) {
        this.status = status;
    }

    /**
     * Single-method callback that setLoading fires with the new flag value.
     */
    public interface ModeListener {
        void onLoadingChanged(boolean loading);
    }
}
