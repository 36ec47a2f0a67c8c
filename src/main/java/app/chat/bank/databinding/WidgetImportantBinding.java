/*
 * Binds a widget layout with a documents block and a limitations block to typed fields. These
 * fields are titles, clickable areas, dividers, constraint groups with their edge views and
 * images, and one guideline. Unlike a standalone binding, inflate puts the layout into a required
 * parent and binds that parent, so the root is the caller's container. bind checks nineteen ids in
 * a fixed order and throws a NullPointerException naming the first one that is absent.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import ru.diftechsvc.R;

public final class WidgetImportantBinding implements ViewBinding {
    public final TextView block;
    public final ImageView documentTypeK1;
    /**
     * Typed as plain View, so bind accepts any view class under this id without a cast.
     */
    public final View documentTypeK2Edge;
    public final ImageView documentTypeK2Image;
    /**
     * A ConstraintLayout Group: setting its visibility changes the visibility of every view it
     * references.
     */
    public final Group documentTypeK2Group;
    public final View documentsBlockDivider;
    public final View documentsClick;
    public final TextView documentsTitle;
    /**
     * Required like the other views: a layout without this guideline makes bind throw.
     */
    public final Guideline guidelineImage;
    public final ImageView limitationTypeA;
    public final Group limitationTypeBGroup;
    public final View limitationTypeBEdge;
    public final ImageView limitationTypeBImage;
    public final Group limitationTypeZGroup;
    public final View limitationTypeZEdge;
    public final ImageView limitationTypeZImage;
    public final View limitationsClick;
    public final View limitationsDocumentsDivider;
    public final TextView limitationsTitle;
    /**
     * The view bind received; after inflate this is the caller's parent, not a view from
     * widget_important.
     */
    private final View rootView;

    /**
     * Parameter order differs from field order, since the K2 group comes before its edge and image
     * here. Callers must pass arguments in this order, as bind does.
     */
    private WidgetImportantBinding(View rootView, TextView block, ImageView documentTypeK1, Group documentTypeK2Group, View documentTypeK2Edge, ImageView documentTypeK2Image, View documentsBlockDivider, View documentsClick, TextView documentsTitle, Guideline guidelineImage, ImageView limitationTypeA, Group limitationTypeBGroup, View limitationTypeBEdge, ImageView limitationTypeBImage, Group limitationTypeZGroup, View limitationTypeZEdge, ImageView limitationTypeZImage, View limitationsClick, View limitationsDocumentsDivider, TextView limitationsTitle) {
        this.rootView = rootView;
        this.block = block;
        this.documentTypeK1 = documentTypeK1;
        this.documentTypeK2Group = documentTypeK2Group;
        this.documentTypeK2Edge = documentTypeK2Edge;
        this.documentTypeK2Image = documentTypeK2Image;
        this.documentsBlockDivider = documentsBlockDivider;
        this.documentsClick = documentsClick;
        this.documentsTitle = documentsTitle;
        this.guidelineImage = guidelineImage;
        this.limitationTypeA = limitationTypeA;
        this.limitationTypeBGroup = limitationTypeBGroup;
        this.limitationTypeBEdge = limitationTypeBEdge;
        this.limitationTypeBImage = limitationTypeBImage;
        this.limitationTypeZGroup = limitationTypeZGroup;
        this.limitationTypeZEdge = limitationTypeZEdge;
        this.limitationTypeZImage = limitationTypeZImage;
        this.limitationsClick = limitationsClick;
        this.limitationsDocumentsDivider = limitationsDocumentsDivider;
        this.limitationsTitle = limitationsTitle;
    }

    /**
     * parent is required because the layout is inflated into it; requireNonNull fails fast with a
     * message naming parent.
     */
    public static WidgetImportantBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        Objects.requireNonNull(parent, "parent");
        // With a non-null root and no attach flag, LayoutInflater attaches the inflated views to
        // parent. The returned view is ignored because bind searches from parent.
        inflater.inflate(R.layout.widget_important, parent);
        // bind searches from parent, so each id is resolved among all of parent's descendants.
        return bind(parent);
    }

    /**
     * Lookups run in field order. id is set before each findViewById, so a failure reports the
     * first missing id, not every missing one. Reordering the checks changes which id an
     * incomplete layout reports.
     */
    public static WidgetImportantBinding bind(View rootView) {
        // Starts with block's id so that a missing first view is reported under its own name.
        int id = R.id.block;
        TextView block = (TextView) rootView.findViewById(R.id.block);
        if (block != null) {
            id = R.id.document_type_k1;
            ImageView documentTypeK1 = (ImageView) rootView.findViewById(R.id.document_type_k1);
            if (documentTypeK1 != null) {
                id = R.id.document_type_k2;
                // The group's resource id is document_type_k2, with no group suffix; only the
                // field name adds one.
                Group documentTypeK2Group = (Group) rootView.findViewById(R.id.document_type_k2);
                if (documentTypeK2Group != null) {
                    id = R.id.document_type_k2_edge;
                    // Edge views are looked up without a cast, so any View subclass satisfies
                    // them.
                    View documentTypeK2Edge = rootView.findViewById(R.id.document_type_k2_edge);
                    if (documentTypeK2Edge != null) {
                        id = R.id.document_type_k2_image;
                        ImageView documentTypeK2Image = (ImageView) rootView.findViewById(R.id.document_type_k2_image);
                        if (documentTypeK2Image != null) {
                            id = R.id.documents_block_divider;
                            View documentsBlockDivider = rootView.findViewById(R.id.documents_block_divider);
                            if (documentsBlockDivider != null) {
                                id = R.id.documents_click;
                                View documentsClick = rootView.findViewById(R.id.documents_click);
                                if (documentsClick != null) {
                                    id = R.id.documents_title;
                                    TextView documentsTitle = (TextView) rootView.findViewById(R.id.documents_title);
                                    if (documentsTitle != null) {
                                        id = R.id.guideline_image;
                                        // Cast to Guideline: a different class under this id
                                        // throws ClassCastException instead of the missing-view
                                        // NullPointerException.
                                        Guideline guidelineImage = (Guideline) rootView.findViewById(R.id.guideline_image);
                                        if (guidelineImage != null) {
                                            id = R.id.limitation_type_a;
                                            ImageView limitationTypeA = (ImageView) rootView.findViewById(R.id.limitation_type_a);
                                            if (limitationTypeA != null) {
                                                id = R.id.limitation_type_b;
                                                Group limitationTypeBGroup = (Group) rootView.findViewById(R.id.limitation_type_b);
                                                if (limitationTypeBGroup != null) {
                                                    id = R.id.limitation_type_b_edge;
                                                    View limitationTypeBEdge = rootView.findViewById(R.id.limitation_type_b_edge);
                                                    if (limitationTypeBEdge != null) {
                                                        id = R.id.limitation_type_b_image;
                                                        ImageView limitationTypeBImage = (ImageView) rootView.findViewById(R.id.limitation_type_b_image);
                                                        if (limitationTypeBImage != null) {
                                                            id = R.id.limitation_type_z;
                                                            Group limitationTypeZGroup = (Group) rootView.findViewById(R.id.limitation_type_z);
                                                            if (limitationTypeZGroup != null) {
                                                                id = R.id.limitation_type_z_edge;
                                                                View limitationTypeZEdge = rootView.findViewById(R.id.limitation_type_z_edge);
                                                                if (limitationTypeZEdge != null) {
                                                                    id = R.id.limitation_type_z_image;
                                                                    ImageView limitationTypeZImage = (ImageView) rootView.findViewById(R.id.limitation_type_z_image);
                                                                    if (limitationTypeZImage != null) {
                                                                        id = R.id.limitations_click;
                                                                        View limitationsClick = rootView.findViewById(R.id.limitations_click);
                                                                        if (limitationsClick != null) {
                                                                            id = R.id.limitations_documents_divider;
                                                                            View limitationsDocumentsDivider = rootView.findViewById(R.id.limitations_documents_divider);
                                                                            if (limitationsDocumentsDivider != null) {
                                                                                id = R.id.limitations_title;
                                                                                TextView limitationsTitle = (TextView) rootView.findViewById(R.id.limitations_title);
                                                                                if (limitationsTitle != null) {
                                                                                    // Reached only when all nineteen lookups return
                                                                                    // non-null. rootView is stored without a cast, so
                                                                                    // any View type works as root.
                                                                                    return new WidgetImportantBinding(rootView, block, documentTypeK1, documentTypeK2Group, documentTypeK2Edge, documentTypeK2Image, documentsBlockDivider, documentsClick, documentsTitle, guidelineImage, limitationTypeA, limitationTypeBGroup, limitationTypeBEdge, limitationTypeBImage, limitationTypeZGroup, limitationTypeZEdge, limitationTypeZImage, limitationsClick, limitationsDocumentsDivider, limitationsTitle);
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
                    }
                }
            }
        }
        // Every failed check ends here with id still holding the id whose lookup returned null.
        // For example, if block and documentTypeK1 are found but the K2 group is absent, id is
        // document_type_k2 and the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public View getRoot() {
        // After inflate this is the caller's parent, so the binding's root is a view the caller
        // already owns.
        return rootView;
    }
}
