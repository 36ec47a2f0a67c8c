/*
 * Binds the views of the fragment_enter layout to typed final fields, so callers can reach them
 * without doing their own lookups. inflate builds the view tree from that layout and hands its
 * root to bind. bind looks up seven child ids in turn, and then either builds the holder or
 * throws, naming the first id it could not find. getRoot returns the same ConstraintLayout that
 * bind received. Every field is final, so a binding keeps pointing at the views it was created
 * with.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.diftechsvc.R;

public final class FragmentEnterBinding implements ViewBinding {
    /**
     * Root of the bound tree. It is private and exposed only through getRoot, which narrows the
     * ViewBinding return type to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnEnter;

    @NonNull
    public final Button btnRegister;

    /**
     * Looked up by R.id.debug_menu, and ivLogo by R.id.iv_logo, so these field names and their
     * layout ids use different case styles. Search the layout by the id, not the field name.
     */
    @NonNull
    public final ImageView debugMenu;

    @NonNull
    public final ImageView ivLogo;

    @NonNull
    public final TextView tvBuild;

    /**
     * Declared as Button despite the tv prefix. bind casts the tvDemo and tvSupport lookups to
     * Button, so those layout elements must be Buttons or subclasses, or bind throws
     * ClassCastException.
     */
    @NonNull
    public final Button tvDemo;

    @NonNull
    public final Button tvSupport;

    private FragmentEnterBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnEnter, @NonNull Button btnRegister, @NonNull ImageView debugMenu, @NonNull ImageView ivLogo, @NonNull TextView tvBuild, @NonNull Button tvDemo, @NonNull Button tvSupport) {
        this.rootView = rootView;
        this.btnEnter = btnEnter;
        this.btnRegister = btnRegister;
        this.debugMenu = debugMenu;
        this.ivLogo = ivLogo;
        this.tvBuild = tvBuild;
        this.tvDemo = tvDemo;
        this.tvSupport = tvSupport;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentEnterBinding bind(@NonNull View view) {
        // id is set before each lookup, so when a lookup returns null the exception names that
        // exact id. For example, a missing tvDemo is reported as tvDemo, not btnEnter.
        int id = R.id.btnEnter;
        Button button = (Button) view.findViewById(R.id.btnEnter);
        if (button != null) {
            id = R.id.btnRegister;
            Button button2 = (Button) view.findViewById(R.id.btnRegister);
            if (button2 != null) {
                id = R.id.debug_menu;
                ImageView imageView = (ImageView) view.findViewById(R.id.debug_menu);
                if (imageView != null) {
                    id = R.id.iv_logo;
                    ImageView imageView2 = (ImageView) view.findViewById(R.id.iv_logo);
                    if (imageView2 != null) {
                        id = R.id.tvBuild;
                        TextView textView = (TextView) view.findViewById(R.id.tvBuild);
                        if (textView != null) {
                            id = R.id.tvDemo;
                            Button button3 = (Button) view.findViewById(R.id.tvDemo);
                            if (button3 != null) {
                                id = R.id.tvSupport;
                                Button button4 = (Button) view.findViewById(R.id.tvSupport);
                                if (button4 != null) {
                                    // The cast of view to ConstraintLayout runs only after all
                                    // seven lookups succeed. A root of another type therefore
                                    // fails here with ClassCastException rather than with the
                                    // missing-view message.
                                    return new FragmentEnterBinding((ConstraintLayout) view, button, button2, imageView, imageView2, textView, button3, button4);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the numeric id into its
        // full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static FragmentEnterBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentEnterBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's own root instead of the parent,
        // and bind needs that root. The parent, when given, still supplies layout parameters, and
        // attaching is done by hand with addView.
        View inflate = layoutInflater.inflate(R.layout.fragment_enter, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
