/*
 * Binds a LinearLayout holding four LinearLayout containers and six image views, ten required
 * children in all. inflate builds the tree, and bind resolves each child by ID in the alphabetical
 * order of the IDs, stopping at the first miss. A binding is therefore either created with all ten
 * references or not created at all, and a NullPointerException names the missing ID.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.viewbinding.ViewBinding;

import ru.diftechsvc.R;

public final class ItemArestContainerBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final LinearLayout containerBlock;

    public final LinearLayout containerKart;

    public final LinearLayout containerLimit;

    public final AppCompatImageView kartK1;

    public final AppCompatImageView kartK2;

    public final AppCompatImageView limitA;

    public final AppCompatImageView limitB;

    /**
     * Distinct from containerLimit: it is backed by R.id.limit_container and looked up after
     * limit_b rather than with the other containers.
     */
    public final LinearLayout limitContainer;

    public final AppCompatImageView limitZ;

    public final AppCompatImageView lockImage;

    /**
     * Parameters follow the same order as the lookups in bind; swapping two arguments of the same
     * type would compile yet bind the wrong views.
     */
    private ItemArestContainerBinding(LinearLayout rootView, LinearLayout containerBlock, LinearLayout containerKart,
            LinearLayout containerLimit, AppCompatImageView kartK1, AppCompatImageView kartK2, AppCompatImageView limitA,
            AppCompatImageView limitB, LinearLayout limitContainer, AppCompatImageView limitZ, AppCompatImageView lockImage) {
        this.rootView = rootView;
        this.containerBlock = containerBlock;
        this.containerKart = containerKart;
        this.containerLimit = containerLimit;
        this.kartK1 = kartK1;
        this.kartK2 = kartK2;
        this.limitA = limitA;
        this.limitB = limitB;
        this.limitContainer = limitContainer;
        this.limitZ = limitZ;
        this.lockImage = lockImage;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemArestContainerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true the parent must be non-null, since addView is called on it; the
     * inflater itself is told not to attach.
     */
    public static ItemArestContainerBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_arest_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemArestContainerBinding bind(View rootView) {
        int id;
        // Each lookup overwrites id first, so a break leaves the failing ID; for example, if only
        // lock_image is absent, nine lookups succeed and the error names lock_image.
        missingId: {
            id = R.id.container_block;
            LinearLayout containerBlock = rootView.findViewById(id);
            if (containerBlock == null) {
                break missingId;
            }

            id = R.id.container_kart;
            LinearLayout containerKart = rootView.findViewById(id);
            if (containerKart == null) {
                break missingId;
            }

            id = R.id.container_limit;
            LinearLayout containerLimit = rootView.findViewById(id);
            if (containerLimit == null) {
                break missingId;
            }

            // Image lookups begin here; findViewById is generic, so a view of another class under
            // this ID raises ClassCastException at the assignment rather than returning null.
            id = R.id.kart_k1;
            AppCompatImageView kartK1 = rootView.findViewById(id);
            if (kartK1 == null) {
                break missingId;
            }

            id = R.id.kart_k2;
            AppCompatImageView kartK2 = rootView.findViewById(id);
            if (kartK2 == null) {
                break missingId;
            }

            id = R.id.limit_a;
            AppCompatImageView limitA = rootView.findViewById(id);
            if (limitA == null) {
                break missingId;
            }

            id = R.id.limit_b;
            AppCompatImageView limitB = rootView.findViewById(id);
            if (limitB == null) {
                break missingId;
            }

            id = R.id.limit_container;
            LinearLayout limitContainer = rootView.findViewById(id);
            if (limitContainer == null) {
                break missingId;
            }

            id = R.id.limit_z;
            AppCompatImageView limitZ = rootView.findViewById(id);
            if (limitZ == null) {
                break missingId;
            }

            id = R.id.lock_image;
            AppCompatImageView lockImage = rootView.findViewById(id);
            if (lockImage == null) {
                break missingId;
            }

            // rootView must be a LinearLayout; otherwise this cast throws ClassCastException.
            return new ItemArestContainerBinding((LinearLayout) rootView, containerBlock, containerKart,
                    containerLimit, kartK1, kartK2, limitA, limitB, limitContainer, limitZ, lockImage);
        }
        // Converts the remembered ID into its resource name, and is reached only on the failure
        // path.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
