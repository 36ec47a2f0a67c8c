/*
 * Maps data-binding layouts and view tags to their binding classes. layoutIds first turns an
 * R.layout id into a local constant from 1 to 13. getDataBinder then checks the root view's tag
 * and constructs the matching binding. LayoutTags is the reverse lookup, from tag string to layout
 * id, and InnerBrLookup turns binding variable ids into names. collectDependencies lists the base
 * adapters mapper as the one dependency mapper. Adding a layout means keeping all of these in
 * step: a new constant, a layoutIds entry, a switch case with its tag string, and a LayoutTags
 * entry.
 */
package app.chat.bank;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.chat.bank.databinding.ActivityAccountMenuBindingImpl;
import app.chat.bank.databinding.ActivityCardstandartBindingImpl;
import app.chat.bank.databinding.ActivityContractConditionBindingImpl;
import app.chat.bank.databinding.ActivityCreditProductBindingImpl;
import app.chat.bank.databinding.ActivityDebitProductBindingImpl;
import app.chat.bank.databinding.ActivityDepositMenuBindingImpl;
import app.chat.bank.databinding.ActivityEditAccountBindingImpl;
import app.chat.bank.databinding.ActivityHalvaProductBindingImpl;
import app.chat.bank.databinding.ActivityHalvaSettingsBindingImpl;
import app.chat.bank.databinding.BottomSheetCardstandartBindingImpl;
import app.chat.bank.databinding.DialogConfirmActionTestBindingImpl;
import app.chat.bank.databinding.DialogRegionsBindingImpl;
import app.chat.bank.databinding.ItemCardstandartBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.diftechsvc.R;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key. A result of 0
     * therefore means "not a layout handled here".
     */
    private static final int LAYOUT_ACTIVITYACCOUNTMENU = 1;

    private static final int LAYOUT_ACTIVITYCARDSTANDART = 2;

    private static final int LAYOUT_ACTIVITYCONTRACTCONDITION = 3;

    private static final int LAYOUT_ACTIVITYCREDITPRODUCT = 4;

    private static final int LAYOUT_ACTIVITYDEBITPRODUCT = 5;

    private static final int LAYOUT_ACTIVITYDEPOSITMENU = 6;

    private static final int LAYOUT_ACTIVITYEDITACCOUNT = 7;

    private static final int LAYOUT_ACTIVITYHALVAPRODUCT = 8;

    private static final int LAYOUT_ACTIVITYHALVASETTINGS = 9;

    private static final int LAYOUT_BOTTOMSHEETCARDSTANDART = 10;

    private static final int LAYOUT_DIALOGCONFIRMACTIONTEST = 11;

    private static final int LAYOUT_DIALOGREGIONS = 12;

    private static final int LAYOUT_ITEMCARDSTANDART = 13;

    /**
     * Keyed by R.layout id with the local constant as value; the capacity of 13 matches the 13
     * entries. A duplicate key would overwrite the earlier entry.
     */
    private static final SparseIntArray layoutIds = new SparseIntArray(13);

    static {
        layoutIds.put(R.layout.activity_account_menu, LAYOUT_ACTIVITYACCOUNTMENU);
        layoutIds.put(R.layout.activity_cardstandart, LAYOUT_ACTIVITYCARDSTANDART);
        layoutIds.put(R.layout.activity_contract_condition, LAYOUT_ACTIVITYCONTRACTCONDITION);
        layoutIds.put(R.layout.activity_credit_product, LAYOUT_ACTIVITYCREDITPRODUCT);
        layoutIds.put(R.layout.activity_debit_product, LAYOUT_ACTIVITYDEBITPRODUCT);
        layoutIds.put(R.layout.activity_deposit_menu, LAYOUT_ACTIVITYDEPOSITMENU);
        layoutIds.put(R.layout.activity_edit_account, LAYOUT_ACTIVITYEDITACCOUNT);
        layoutIds.put(R.layout.activity_halva_product, LAYOUT_ACTIVITYHALVAPRODUCT);
        layoutIds.put(R.layout.activity_halva_settings, LAYOUT_ACTIVITYHALVASETTINGS);
        layoutIds.put(R.layout.bottom_sheet_cardstandart, LAYOUT_BOTTOMSHEETCARDSTANDART);
        layoutIds.put(R.layout.dialog_confirm_action_test, LAYOUT_DIALOGCONFIRMACTIONTEST);
        layoutIds.put(R.layout.dialog_regions, LAYOUT_DIALOGREGIONS);
        layoutIds.put(R.layout.item_cardstandart, LAYOUT_ITEMCARDSTANDART);
    }

    /**
     * Returns a fresh single-element list on every call.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Unknown layout ids give 0, skip the switch, and end in the null return. For example,
        // R.layout.dialog_regions yields 12 and reaches the LAYOUT_DIALOGREGIONS case.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            // A handled layout whose root has no tag is an error here, not a null result.
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts only the exact "layout/<name>_0" tag string. Any other tag on a
            // known layout, such as "layout/dialog_regions_1" for dialog_regions, throws
            // IllegalArgumentException naming the layout and the received tag. Every case either
            // returns or throws, so no case falls through.
            switch (localizedLayoutId) {
                case LAYOUT_ACTIVITYACCOUNTMENU: {
                    if ("layout/activity_account_menu_0".equals(tag)) {
                        return new ActivityAccountMenuBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_account_menu is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYCARDSTANDART: {
                    if ("layout/activity_cardstandart_0".equals(tag)) {
                        return new ActivityCardstandartBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_cardstandart is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYCONTRACTCONDITION: {
                    if ("layout/activity_contract_condition_0".equals(tag)) {
                        return new ActivityContractConditionBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_contract_condition is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYCREDITPRODUCT: {
                    if ("layout/activity_credit_product_0".equals(tag)) {
                        return new ActivityCreditProductBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_credit_product is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYDEBITPRODUCT: {
                    if ("layout/activity_debit_product_0".equals(tag)) {
                        return new ActivityDebitProductBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_debit_product is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYDEPOSITMENU: {
                    if ("layout/activity_deposit_menu_0".equals(tag)) {
                        return new ActivityDepositMenuBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_deposit_menu is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYEDITACCOUNT: {
                    if ("layout/activity_edit_account_0".equals(tag)) {
                        return new ActivityEditAccountBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_edit_account is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYHALVAPRODUCT: {
                    if ("layout/activity_halva_product_0".equals(tag)) {
                        return new ActivityHalvaProductBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_halva_product is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYHALVASETTINGS: {
                    if ("layout/activity_halva_settings_0".equals(tag)) {
                        return new ActivityHalvaSettingsBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_halva_settings is invalid. Received: " + tag);
                }
                case LAYOUT_BOTTOMSHEETCARDSTANDART: {
                    if ("layout/bottom_sheet_cardstandart_0".equals(tag)) {
                        return new BottomSheetCardstandartBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for bottom_sheet_cardstandart is invalid. Received: " + tag);
                }
                case LAYOUT_DIALOGCONFIRMACTIONTEST: {
                    if ("layout/dialog_confirm_action_test_0".equals(tag)) {
                        return new DialogConfirmActionTestBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_confirm_action_test is invalid. Received: " + tag);
                }
                case LAYOUT_DIALOGREGIONS: {
                    if ("layout/dialog_regions_0".equals(tag)) {
                        return new DialogRegionsBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_regions is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMCARDSTANDART: {
                    if ("layout/item_cardstandart_0".equals(tag)) {
                        return new ItemCardstandartBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_cardstandart is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for layout ids absent from layoutIds.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array returns null before any lookup is done.
        if (views == null || views.length == 0) {
            return null;
        }
        // For a handled layout, only the first view's tag is checked, and a missing tag throws.
        // Every input that does not throw ends in a null return, since no layout here has a
        // multi-view binding case.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for ids not in the table, so, for example, id 1 yields
        // null.
        return InnerBrLookup.sKeys.get(localId);
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag is treated like an unknown tag; 0 signals "no layout".
        if (tag == null) {
            return 0;
        }
        // A missing key gives null, which is mapped to 0 so that unboxing cannot throw. For
        // example, "layout/dialog_regions_0" gives R.layout.dialog_regions, while
        // "layout/dialog_regions" gives 0.
        Integer tmpVal = LayoutTags.tagToLayoutId.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Names of the binding variable ids the layouts' bindings report (0 is the "all properties"
     * id).
     */
    private static class InnerBrLookup {
        /**
         * Holds three entries; id 1 is not present.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(3);

        static {
            sKeys.put(0, "_all");
            sKeys.put(2, "model");
            sKeys.put(3, "presenter");
        }
    }

    /**
     * Reverse of the tag check in getDataBinder. Each key must match the string in the
     * corresponding switch case exactly, or getLayoutId and getDataBinder will disagree about
     * which tags are valid.
     */
    private static class LayoutTags {
        static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(13);

        static {
            tagToLayoutId.put("layout/activity_account_menu_0", R.layout.activity_account_menu);
            tagToLayoutId.put("layout/activity_cardstandart_0", R.layout.activity_cardstandart);
            tagToLayoutId.put("layout/activity_contract_condition_0", R.layout.activity_contract_condition);
            tagToLayoutId.put("layout/activity_credit_product_0", R.layout.activity_credit_product);
            tagToLayoutId.put("layout/activity_debit_product_0", R.layout.activity_debit_product);
            tagToLayoutId.put("layout/activity_deposit_menu_0", R.layout.activity_deposit_menu);
            tagToLayoutId.put("layout/activity_edit_account_0", R.layout.activity_edit_account);
            tagToLayoutId.put("layout/activity_halva_product_0", R.layout.activity_halva_product);
            tagToLayoutId.put("layout/activity_halva_settings_0", R.layout.activity_halva_settings);
            tagToLayoutId.put("layout/bottom_sheet_cardstandart_0", R.layout.bottom_sheet_cardstandart);
            tagToLayoutId.put("layout/dialog_confirm_action_test_0", R.layout.dialog_confirm_action_test);
            tagToLayoutId.put("layout/dialog_regions_0", R.layout.dialog_regions);
            tagToLayoutId.put("layout/item_cardstandart_0", R.layout.item_cardstandart);
        }
    }
}
