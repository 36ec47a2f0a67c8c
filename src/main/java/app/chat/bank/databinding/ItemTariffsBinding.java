/*
 * Binds the item_tariffs layout, whose ConstraintLayout root holds thirteen required children:
 * eight text views, two card views, two linear layouts and one plain view used as a divider. bind
 * checks them in a fixed order, going one level deeper for each view it finds, and builds the
 * binding only when the last one, the divider, exists. inflate produces the view tree and always
 * routes it through bind, so any binding returned has every field non-null.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.diftechsvc.R;

public final class ItemTariffsBinding implements ViewBinding {

    private final ConstraintLayout rootView;
    public final AppCompatTextView about;
    public final AppCompatTextView accountCardNumber;
    public final AppCompatTextView accountName;
    public final CardView cardView;
    public final CardView changeTariff;
    public final AppCompatTextView count;
    public final AppCompatTextView date;
    /**
     * dopinfo and serviceList are containers typed as LinearLayout; this class binds none of their
     * children.
     */
    public final LinearLayout dopinfo;
    public final AppCompatTextView dopinfoName;
    /**
     * Declared between dopinfoName and serviceList but passed as the constructor's last argument.
     * It is found under the id named view.
     */
    public final View dividerView;
    public final LinearLayout serviceList;
    public final AppCompatTextView sum;
    public final AppCompatTextView tariffName;

    /**
     * Parameter order differs from field order: dividerView comes last, in the same order bind
     * finds it. Several parameters share the AppCompatTextView type, so swapped arguments would
     * still compile and silently bind the wrong views.
     */
    private ItemTariffsBinding(ConstraintLayout rootView, AppCompatTextView about, AppCompatTextView accountCardNumber, AppCompatTextView accountName, CardView cardView, CardView changeTariff, AppCompatTextView count, AppCompatTextView date, LinearLayout dopinfo, AppCompatTextView dopinfoName, LinearLayout serviceList, AppCompatTextView sum, AppCompatTextView tariffName, View dividerView) {
        this.rootView = rootView;
        this.about = about;
        this.accountCardNumber = accountCardNumber;
        this.accountName = accountName;
        this.cardView = cardView;
        this.changeTariff = changeTariff;
        this.count = count;
        this.date = date;
        this.dopinfo = dopinfo;
        this.dopinfoName = dopinfoName;
        this.serviceList = serviceList;
        this.sum = sum;
        this.tariffName = tariffName;
        this.dividerView = dividerView;
    }

    public static ItemTariffsBinding bind(View view) {
        // id is reassigned just before each lookup, so at the throw it always holds the id of the
        // view that failed. For example, a missing date leaves id at the date id. New lookups need
        // the same reassignment, or a failure would report the previous id.
        int id = R.id.about;
        // Lookups stop at the first missing child, so only that child is reported. For example, if
        // both count and sum are absent, the message names count and sum is never searched.
        AppCompatTextView about = (AppCompatTextView) view.findViewById(R.id.about);
        if (about != null) {
            id = R.id.account_card_number;
            AppCompatTextView accountCardNumber = (AppCompatTextView) view.findViewById(R.id.account_card_number);
            if (accountCardNumber != null) {
                id = R.id.account_name;
                AppCompatTextView accountName = (AppCompatTextView) view.findViewById(R.id.account_name);
                if (accountName != null) {
                    id = R.id.card_view;
                    // cardView and changeTariff are cast to CardView. A different widget under
                    // either id throws ClassCastException instead of being reported as missing.
                    CardView cardView = (CardView) view.findViewById(R.id.card_view);
                    if (cardView != null) {
                        id = R.id.change_tariff;
                        CardView changeTariff = (CardView) view.findViewById(R.id.change_tariff);
                        if (changeTariff != null) {
                            id = R.id.count;
                            AppCompatTextView count = (AppCompatTextView) view.findViewById(R.id.count);
                            if (count != null) {
                                id = R.id.date;
                                AppCompatTextView date = (AppCompatTextView) view.findViewById(R.id.date);
                                if (date != null) {
                                    id = R.id.dopinfo;
                                    LinearLayout dopinfo = (LinearLayout) view.findViewById(R.id.dopinfo);
                                    if (dopinfo != null) {
                                        id = R.id.dopinfo_name;
                                        AppCompatTextView dopinfoName = (AppCompatTextView) view.findViewById(R.id.dopinfo_name);
                                        if (dopinfoName != null) {
                                            id = R.id.serviceList;
                                            LinearLayout serviceList = (LinearLayout) view.findViewById(R.id.serviceList);
                                            if (serviceList != null) {
                                                id = R.id.sum;
                                                AppCompatTextView sum = (AppCompatTextView) view.findViewById(R.id.sum);
                                                if (sum != null) {
                                                    id = R.id.tariff_name;
                                                    AppCompatTextView tariffName = (AppCompatTextView) view.findViewById(R.id.tariff_name);
                                                    if (tariffName != null) {
                                                        id = R.id.view;
                                                        View dividerView = view.findViewById(R.id.view);
                                                        if (dividerView != null) {
                                                            // The root cast comes only after all thirteen
                                                            // lookups succeed; the root must be a
                                                            // ConstraintLayout.
                                                            return new ItemTariffsBinding((ConstraintLayout) view, about, accountCardNumber, accountName, cardView, changeTariff, count, date, dopinfo, dopinfoName, serviceList, sum, tariffName, dividerView);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ItemTariffsBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ItemTariffsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent supplies layout parameters only. With attachToParent true the view is added
        // once through addView, which requires a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.item_tariffs, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
