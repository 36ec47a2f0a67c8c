/*
 * Binds a LinearLayout with five LinearLayout containers and seven image views, twelve required
 * children resolved by ID in bind. The lookups run in alphabetical order of the IDs, from
 * container_block to will_be_removed_b, and the first miss throws a NullPointerException naming
 * it. It shares many IDs with ItemArestContainerBinding, but adds read-only and will-be-removed
 * rows and has no lock_image or limit_container.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.viewbinding.ViewBinding;

import ru.diftechsvc.R;

public final class ItemArestMiniContainerBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final LinearLayout containerBlock;

    public final LinearLayout containerKart;

    public final LinearLayout containerLimit;

    /**
     * Read-only row, paired with the readOnlyB image; ItemArestContainerBinding has no
     * counterpart.
     */
    public final LinearLayout containerReadOnly;

    public final LinearLayout containerWillBeRemoved;

    public final AppCompatImageView kartK1;

    public final AppCompatImageView kartK2;

    public final AppCompatImageView limitA;

    public final AppCompatImageView limitB;

    public final AppCompatImageView limitZ;

    public final AppCompatImageView readOnlyB;

    public final AppCompatImageView willBeRemovedB;

    /**
     * Takes thirteen arguments: the root, then the children in lookup order. Many share a type, so
     * a misordered call compiles yet wires the wrong views.
     */
    private ItemArestMiniContainerBinding(LinearLayout rootView, LinearLayout containerBlock,
            LinearLayout containerKart, LinearLayout containerLimit, LinearLayout containerReadOnly,
            LinearLayout containerWillBeRemoved, AppCompatImageView kartK1, AppCompatImageView kartK2,
            AppCompatImageView limitA, AppCompatImageView limitB, AppCompatImageView limitZ,
            AppCompatImageView readOnlyB, AppCompatImageView willBeRemovedB) {
        this.rootView = rootView;
        this.containerBlock = containerBlock;
        this.containerKart = containerKart;
        this.containerLimit = containerLimit;
        this.containerReadOnly = containerReadOnly;
        this.containerWillBeRemoved = containerWillBeRemoved;
        this.kartK1 = kartK1;
        this.kartK2 = kartK2;
        this.limitA = limitA;
        this.limitB = limitB;
        this.limitZ = limitZ;
        this.readOnlyB = readOnlyB;
        this.willBeRemovedB = willBeRemovedB;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemArestMiniContainerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The explicit addView needs a non-null parent when attachToParent is true; inflation itself
     * only borrows the parent's layout params.
     */
    public static ItemArestMiniContainerBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_arest_mini_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemArestMiniContainerBinding bind(View rootView) {
        int id;
        // id is updated ahead of every lookup; if, say, container_read_only is missing, three
        // lookups succeed and the message names container_read_only.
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

            id = R.id.container_read_only;
            LinearLayout containerReadOnly = rootView.findViewById(id);
            if (containerReadOnly == null) {
                break missingId;
            }

            id = R.id.container_will_be_removed;
            LinearLayout containerWillBeRemoved = rootView.findViewById(id);
            if (containerWillBeRemoved == null) {
                break missingId;
            }

            // Image lookups start here; a view of another type under one of these IDs throws
            // ClassCastException from the implicit cast instead of breaking out.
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

            id = R.id.limit_z;
            AppCompatImageView limitZ = rootView.findViewById(id);
            if (limitZ == null) {
                break missingId;
            }

            id = R.id.read_only_b;
            AppCompatImageView readOnlyB = rootView.findViewById(id);
            if (readOnlyB == null) {
                break missingId;
            }

            id = R.id.will_be_removed_b;
            AppCompatImageView willBeRemovedB = rootView.findViewById(id);
            if (willBeRemovedB == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root, or it throws ClassCastException.
            return new ItemArestMiniContainerBinding((LinearLayout) rootView, containerBlock, containerKart,
                    containerLimit, containerReadOnly, containerWillBeRemoved, kartK1, kartK2, limitA,
                    limitB, limitZ, readOnlyB, willBeRemovedB);
        }
        // Reached only by a break; converts the remembered ID to its resource name for the
        // exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
