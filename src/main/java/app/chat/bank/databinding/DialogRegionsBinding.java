/*
 * Unlike the ViewBinding classes beside it, this abstract class is a data binding for
 * dialog_regions. It extends ViewDataBinding, holds the region RecyclerView and a RegionPresenter
 * variable, and leaves setPresenter to a subclass. Every static bind and inflate overload ends in
 * ViewDataBinding.bind or inflateInternal with R.layout.dialog_regions, and casts the result to
 * this type. Each uses DataBindingUtil's default component unless a component is passed in.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.bank.presenters.dialogs.RegionPresenter;

import ru.diftechsvc.R;

/**
 * ViewBinding class for {@code dialog_regions.xml} layout
 */
public abstract class DialogRegionsBinding extends ViewDataBinding {

    /**
     * Recycler view for regions
     */
    public final RecyclerView recyclerView;

    /**
     * Layout variable; protected so that the implementing subclass can store it in setPresenter.
     */
    protected RegionPresenter presenter;

    /**
     * The three leading arguments go unchanged to ViewDataBinding. recyclerView is stored as the
     * final public field and is not looked up here.
     */
    protected DialogRegionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    /**
     * Takes the component explicitly. bind passes DataBindingUtil.getDefaultComponent() as the component.
     */
    @Deprecated
    public static DialogRegionsBinding bindWithComponent(View view, Object component) {
        // The cast assumes the binding created for R.layout.dialog_regions is a
        // DialogRegionsBinding.
        return (DialogRegionsBinding) ViewDataBinding.bind(component, view, R.layout.dialog_regions);
    }

    public static DialogRegionsBinding bind(View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    public static DialogRegionsBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                               boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Explicit-component form. The three-argument inflate delegates here with DataBindingUtil.getDefaultComponent().
     */
    @Deprecated
    public static DialogRegionsBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                               boolean attachToParent, Object component) {
        // inflateInternal both inflates the layout and creates its binding. attachToParent is
        // passed through, so here attaching is left to the inflater, unlike in the ViewBinding
        // classes.
        return (DialogRegionsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_regions, parent,
                attachToParent, component);
    }

    public static DialogRegionsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Explicit-component form with no parent and no attaching. inflate(LayoutInflater) delegates
     * here with DataBindingUtil.getDefaultComponent().
     */
    @Deprecated
    public static DialogRegionsBinding inflate(LayoutInflater inflater, Object component) {
        // A null parent with attaching turned off gives a root that is detached and has no parent
        // layout parameters.
        return (DialogRegionsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_regions, null,
                false, component);
    }

    /**
     * Implemented by a subclass; callers set the presenter through this method rather than through
     * the protected field.
     */
    public abstract void setPresenter(RegionPresenter presenter);
}
