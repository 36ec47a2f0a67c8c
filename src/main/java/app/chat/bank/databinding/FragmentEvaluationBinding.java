/*
 * Binds the fifteen child views of the fragment_evaluation layout, whose root is a CardView, to
 * typed public fields. inflate creates the tree and passes its root to bind, which walks the ids
 * in alphabetical order of their names and stops at the first one it cannot find. The fields
 * include two ConstraintLayout Group objects, alongside buttons, text views, a checkbox and four
 * plain View fields. The class only holds references: it sets no text, visibility or listeners.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import ru.diftechsvc.R;

public final class FragmentEvaluationBinding implements ViewBinding {
    /**
     * The root is a CardView rather than a ConstraintLayout, so getRoot returns CardView and bind
     * casts the passed view to CardView.
     */
    @NonNull
    private final CardView rootView;

    /**
     * bottom1, bottom2, evaluationLine1 and evaluationLine2 are typed as plain View. bind does no
     * cast on them, so any widget type with those ids is accepted.
     */
    @NonNull
    public final View bottom1;

    @NonNull
    public final View bottom2;

    @NonNull
    public final TextView evaluation2Subtitle;

    @NonNull
    public final TextView evaluation2Title;

    @NonNull
    public final AppCompatButton evaluationBtnDoEvaluation;

    @NonNull
    public final AppCompatButton evaluationBtnHaveComments;

    @NonNull
    public final AppCompatButton evaluationBtnLater;

    @NonNull
    public final AppCompatButton evaluationBtnOk;

    @NonNull
    public final View evaluationLine1;

    @NonNull
    public final View evaluationLine2;

    @NonNull
    public final TextView evaluationNotShow;

    @NonNull
    public final CheckBox evaluationNotShowCheckbox;

    @NonNull
    public final TextView evaluationTitle;

    /**
     * A ConstraintLayout Group that bind finds under evaluation_alright_view. It is a helper view
     * whose visibility setting is applied to the views it references, not a container of them.
     */
    @NonNull
    public final Group evaluationAlrightView;

    /**
     * Found under evaluation_evaluate_view. It is bound the same way as evaluationAlrightView and
     * is passed eleventh to the constructor.
     */
    @NonNull
    public final Group evaluationEvaluateView;

    /**
     * Parameters follow the lookup order in bind, not the field declaration order, so the two
     * Group arguments come fifth and eleventh. Four AppCompatButton and four View parameters share
     * types, so swapping two of them in a call still compiles and silently binds the wrong
     * widgets.
     */
    private FragmentEvaluationBinding(@NonNull CardView rootView, @NonNull View bottom1, @NonNull View bottom2, @NonNull TextView evaluation2Subtitle, @NonNull TextView evaluation2Title, @NonNull Group evaluationAlrightView, @NonNull AppCompatButton evaluationBtnDoEvaluation, @NonNull AppCompatButton evaluationBtnHaveComments, @NonNull AppCompatButton evaluationBtnLater, @NonNull AppCompatButton evaluationBtnOk, @NonNull Group evaluationEvaluateView, @NonNull View evaluationLine1, @NonNull View evaluationLine2, @NonNull TextView evaluationNotShow, @NonNull CheckBox evaluationNotShowCheckbox, @NonNull TextView evaluationTitle) {
        this.rootView = rootView;
        this.bottom1 = bottom1;
        this.bottom2 = bottom2;
        this.evaluation2Subtitle = evaluation2Subtitle;
        this.evaluation2Title = evaluation2Title;
        this.evaluationAlrightView = evaluationAlrightView;
        this.evaluationBtnDoEvaluation = evaluationBtnDoEvaluation;
        this.evaluationBtnHaveComments = evaluationBtnHaveComments;
        this.evaluationBtnLater = evaluationBtnLater;
        this.evaluationBtnOk = evaluationBtnOk;
        this.evaluationEvaluateView = evaluationEvaluateView;
        this.evaluationLine1 = evaluationLine1;
        this.evaluationLine2 = evaluationLine2;
        this.evaluationNotShow = evaluationNotShow;
        this.evaluationNotShowCheckbox = evaluationNotShowCheckbox;
        this.evaluationTitle = evaluationTitle;
    }

    @NonNull
    @Override
    public CardView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentEvaluationBinding bind(@NonNull View view) {
        // Each lookup overwrites id before searching, so the thrown message names the first id not
        // found. Once one id is missing, the later ids are never checked.
        int id = R.id.bottom1;
        View findViewById = view.findViewById(R.id.bottom1);
        if (findViewById != null) {
            id = R.id.bottom2;
            View findViewById2 = view.findViewById(R.id.bottom2);
            if (findViewById2 != null) {
                id = R.id.evaluation2_subtitle;
                TextView textView = (TextView) view.findViewById(R.id.evaluation2_subtitle);
                if (textView != null) {
                    id = R.id.evaluation2_title;
                    TextView textView2 = (TextView) view.findViewById(R.id.evaluation2_title);
                    if (textView2 != null) {
                        id = R.id.evaluation_alright_view;
                        Group group = (Group) view.findViewById(R.id.evaluation_alright_view);
                        if (group != null) {
                            id = R.id.evaluation_btn_do_evaluation;
                            // The element must be an AppCompatButton or a subclass. A plain
                            // android.widget.Button with this id makes the cast throw
                            // ClassCastException, and the same holds for the three button lookups
                            // below.
                            AppCompatButton appCompatButton = (AppCompatButton) view.findViewById(R.id.evaluation_btn_do_evaluation);
                            if (appCompatButton != null) {
                                id = R.id.evaluation_btn_have_comments;
                                AppCompatButton appCompatButton2 = (AppCompatButton) view.findViewById(R.id.evaluation_btn_have_comments);
                                if (appCompatButton2 != null) {
                                    id = R.id.evaluation_btn_later;
                                    AppCompatButton appCompatButton3 = (AppCompatButton) view.findViewById(R.id.evaluation_btn_later);
                                    if (appCompatButton3 != null) {
                                        id = R.id.evaluation_btn_ok;
                                        AppCompatButton appCompatButton4 = (AppCompatButton) view.findViewById(R.id.evaluation_btn_ok);
                                        if (appCompatButton4 != null) {
                                            id = R.id.evaluation_evaluate_view;
                                            Group group2 = (Group) view.findViewById(R.id.evaluation_evaluate_view);
                                            if (group2 != null) {
                                                id = R.id.evaluation_line1;
                                                View findViewById3 = view.findViewById(R.id.evaluation_line1);
                                                if (findViewById3 != null) {
                                                    id = R.id.evaluation_line2;
                                                    View findViewById4 = view.findViewById(R.id.evaluation_line2);
                                                    if (findViewById4 != null) {
                                                        id = R.id.evaluation_not_show;
                                                        TextView textView3 = (TextView) view.findViewById(R.id.evaluation_not_show);
                                                        if (textView3 != null) {
                                                            id = R.id.evaluation_not_show_checkbox;
                                                            // The element must be a CheckBox or a subclass. It
                                                            // is the only checkable widget bound here.
                                                            CheckBox checkBox = (CheckBox) view.findViewById(R.id.evaluation_not_show_checkbox);
                                                            if (checkBox != null) {
                                                                id = R.id.evaluation_title;
                                                                TextView textView4 = (TextView) view.findViewById(R.id.evaluation_title);
                                                                if (textView4 != null) {
                                                                    // Arguments are in the constructor's parameter
                                                                    // order, with group and group2 placed where
                                                                    // evaluationAlrightView and evaluationEvaluateView
                                                                    // expect them.
                                                                    return new FragmentEvaluationBinding((CardView) view, findViewById, findViewById2, textView, textView2, group, appCompatButton, appCompatButton2, appCompatButton3, appCompatButton4, group2, findViewById3, findViewById4, textView3, checkBox, textView4);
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
            }
        }
        // For example, a layout without evaluation_btn_later passes the seven lookups before it
        // and then fails here with a message naming evaluation_btn_later.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static FragmentEvaluationBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentEvaluationBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false, so the returned view is the CardView root itself, which bind
        // casts. Adding it to the parent, when requested, happens afterwards with addView.
        View inflate = layoutInflater.inflate(R.layout.fragment_evaluation, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
