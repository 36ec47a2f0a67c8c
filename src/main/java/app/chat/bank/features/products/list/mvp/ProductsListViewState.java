package app.chat.bank.features.products.list.mvp;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Moxy view state for the product list. Each call is recorded before delivery, so a view that
 * attaches later has the latest title, flags and products replayed.
 */
public class ProductsListViewState extends MvpViewState<ProductsListView> implements ProductsListView {
    @Override
    public void showTitle(String str) {
        SetSelectedOrganizationCommand setSelectedOrganizationCommand = new SetSelectedOrganizationCommand(str);
        // The command is queued even when no view is attached. The early return then skips
        // afterApply and leaves the command waiting for the next attach.
        this.viewCommands.beforeApply(setSelectedOrganizationCommand);
        if (hasNotView()) {
            return;
        }
        for (ProductsListView productsListView : this.views) {
            productsListView.showTitle(str);
        }
        // Under the add-to-end-single strategy the command stays queued and replaces the earlier
        // command of the same class. Only the newest value is replayed, for example the last of
        // several showTitle calls.
        this.viewCommands.afterApply(setSelectedOrganizationCommand);
    }

    @Override
    public void setRefreshing(boolean z) {
        SetEnableSelectOrganizationButtonCommand setEnableSelectOrganizationButtonCommand = new SetEnableSelectOrganizationButtonCommand(z);
        this.viewCommands.beforeApply(setEnableSelectOrganizationButtonCommand);
        if (hasNotView()) {
            return;
        }
        for (ProductsListView productsListView : this.views) {
            productsListView.setRefreshing(z);
        }
        this.viewCommands.afterApply(setEnableSelectOrganizationButtonCommand);
    }

    @Override
    public void setProgressVisible(boolean z) {
        SetErrorLayoutVisibilityCommand setErrorLayoutVisibilityCommand = new SetErrorLayoutVisibilityCommand(z);
        this.viewCommands.beforeApply(setErrorLayoutVisibilityCommand);
        if (hasNotView()) {
            return;
        }
        for (ProductsListView productsListView : this.views) {
            productsListView.setProgressVisible(z);
        }
        this.viewCommands.afterApply(setErrorLayoutVisibilityCommand);
    }

    @Override
    public void setButtonEnabled(boolean z) {
        // The command class, not this method's name, decides which queued entry a new call
        // replaces. Two methods sharing one class would overwrite each other's state.
        SetLoaderVisibilityCommand setLoaderVisibilityCommand = new SetLoaderVisibilityCommand(z);
        this.viewCommands.beforeApply(setLoaderVisibilityCommand);
        if (hasNotView()) {
            return;
        }
        for (ProductsListView productsListView : this.views) {
            productsListView.setButtonEnabled(z);
        }
        this.viewCommands.afterApply(setLoaderVisibilityCommand);
    }

    @Override
    public void showMessage(int i2) {
        ShowToastMessageCommand showToastMessageCommand = new ShowToastMessageCommand(i2);
        // A message is one-shot. afterApply removes it once shown, so recreating the screen does
        // not show it again. With no view attached, it waits until one attaches.
        this.viewCommands.beforeApply(showToastMessageCommand);
        if (hasNotView()) {
            return;
        }
        for (ProductsListView productsListView : this.views) {
            productsListView.showMessage(i2);
        }
        this.viewCommands.afterApply(showToastMessageCommand);
    }

    @Override
    public void showProducts(List<ProductWidgetData> list) {
        // The command keeps this exact list reference. Changing the list after this call changes
        // what a re-attached view receives.
        SetWidgetDataListCommand setWidgetDataListCommand = new SetWidgetDataListCommand(list);
        this.viewCommands.beforeApply(setWidgetDataListCommand);
        if (hasNotView()) {
            return;
        }
        for (ProductsListView productsListView : this.views) {
            productsListView.showProducts(list);
        }
        this.viewCommands.afterApply(setWidgetDataListCommand);
    }

    @Override
    public void setEmptyStateVisible(boolean z) {
        ShowFinancesCommand showFinancesCommand = new ShowFinancesCommand(z);
        this.viewCommands.beforeApply(showFinancesCommand);
        if (hasNotView()) {
            return;
        }
        for (ProductsListView productsListView : this.views) {
            productsListView.setEmptyStateVisible(z);
        }
        this.viewCommands.afterApply(showFinancesCommand);
    }

    public class SetSelectedOrganizationCommand extends ViewCommand<ProductsListView> {
        public final String organization;

        SetSelectedOrganizationCommand(String str) {
            super("setSelectedOrganization", AddToEndSingleStrategy.class);
            this.organization = str;
        }

        @Override
        public void apply(ProductsListView productsListView) {
            productsListView.showTitle(this.organization);
        }
    }

    public class SetEnableSelectOrganizationButtonCommand extends ViewCommand<ProductsListView> {
        public final boolean enabled;

        SetEnableSelectOrganizationButtonCommand(boolean z) {
            super("setEnableSelectOrganizationButton", AddToEndSingleStrategy.class);
            this.enabled = z;
        }

        @Override
        public void apply(ProductsListView productsListView) {
            productsListView.setRefreshing(this.enabled);
        }
    }

    public class SetErrorLayoutVisibilityCommand extends ViewCommand<ProductsListView> {
        public final boolean visible;

        SetErrorLayoutVisibilityCommand(boolean z) {
            super("setErrorLayoutVisibility", AddToEndSingleStrategy.class);
            this.visible = z;
        }

        @Override
        public void apply(ProductsListView productsListView) {
            productsListView.setProgressVisible(this.visible);
        }
    }

    public class SetLoaderVisibilityCommand extends ViewCommand<ProductsListView> {
        public final boolean visible;

        SetLoaderVisibilityCommand(boolean z) {
            super("setLoaderVisibility", AddToEndSingleStrategy.class);
            this.visible = z;
        }

        @Override
        public void apply(ProductsListView productsListView) {
            productsListView.setButtonEnabled(this.visible);
        }
    }

    public class ShowToastMessageCommand extends ViewCommand<ProductsListView> {
        public final int messageId;

        ShowToastMessageCommand(int i2) {
            // The one-shot strategy means this message is delivered to attached views once and is
            // never part of the replayed state.
            super("showToastMessage", OneExecutionStateStrategy.class);
            this.messageId = i2;
        }

        @Override
        public void apply(ProductsListView productsListView) {
            productsListView.showMessage(this.messageId);
        }
    }

    public class SetWidgetDataListCommand extends ViewCommand<ProductsListView> {
        public final List<ProductWidgetData> widgets;

        SetWidgetDataListCommand(List<ProductWidgetData> list) {
            super("setWidgetDataList", AddToEndSingleStrategy.class);
            this.widgets = list;
        }

        @Override
        public void apply(ProductsListView productsListView) {
            productsListView.showProducts(this.widgets);
        }
    }

    public class ShowFinancesCommand extends ViewCommand<ProductsListView> {
        public final boolean show;

        ShowFinancesCommand(boolean z) {
            super("showFinances", AddToEndSingleStrategy.class);
            this.show = z;
        }

        @Override
        public void apply(ProductsListView productsListView) {
            productsListView.setEmptyStateVisible(this.show);
        }
    }
}
