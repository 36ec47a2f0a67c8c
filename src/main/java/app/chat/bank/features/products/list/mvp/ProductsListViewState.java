/*
 * Moxy view-state proxy for ProductsListView: each view method builds a command holding its
 * argument, passes it to the command queue via beforeApply, forwards the call to every attached
 * view, then calls afterApply. Six commands use AddToEndSingleStrategy, so the queue keeps only
 * the latest command per tag and replays it when a view attaches; the message command uses
 * OneExecutionStateStrategy and is delivered once. If no view is attached the method returns
 * before forwarding, and the queued command is applied on the next attach.
 */
package app.chat.bank.features.products.list.mvp;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class ProductsListViewState extends MvpViewState<ProductsListView> implements ProductsListView {
    @Override
    public void showTitle(String title) {
        SetSelectedOrganizationCommand setSelectedOrganizationCommand = new SetSelectedOrganizationCommand(title);
        this.viewCommands.beforeApply(setSelectedOrganizationCommand);
        // Returning here with no view skips afterApply; the command stays queued from beforeApply
        // and reaches the next view that attaches.
        if (hasNotView()) {
            return;
        }
        for (ProductsListView productsListView : this.views) {
            productsListView.showTitle(title);
        }
        this.viewCommands.afterApply(setSelectedOrganizationCommand);
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        // The refreshing flag travels in SetEnableSelectOrganizationButtonCommand under the tag
        // setEnableSelectOrganizationButton; for example, setRefreshing(true) then
        // setRefreshing(false) while detached leaves only the false command, so an attaching view
        // gets setRefreshing(false) once.
        SetEnableSelectOrganizationButtonCommand setEnableSelectOrganizationButtonCommand = new SetEnableSelectOrganizationButtonCommand(refreshing);
        this.viewCommands.beforeApply(setEnableSelectOrganizationButtonCommand);
        if (hasNotView()) {
            return;
        }
        for (ProductsListView productsListView : this.views) {
            productsListView.setRefreshing(refreshing);
        }
        this.viewCommands.afterApply(setEnableSelectOrganizationButtonCommand);
    }

    @Override
    public void setProgressVisible(boolean visible) {
        // setProgressVisible is queued as SetErrorLayoutVisibilityCommand; its tag differs from
        // the others, so it never displaces the title, button or list commands.
        SetErrorLayoutVisibilityCommand setErrorLayoutVisibilityCommand = new SetErrorLayoutVisibilityCommand(visible);
        this.viewCommands.beforeApply(setErrorLayoutVisibilityCommand);
        if (hasNotView()) {
            return;
        }
        for (ProductsListView productsListView : this.views) {
            productsListView.setProgressVisible(visible);
        }
        this.viewCommands.afterApply(setErrorLayoutVisibilityCommand);
    }

    @Override
    public void setButtonEnabled(boolean enabled) {
        // setButtonEnabled is carried by SetLoaderVisibilityCommand, whose enabled field is
        // replayed to setButtonEnabled.
        SetLoaderVisibilityCommand setLoaderVisibilityCommand = new SetLoaderVisibilityCommand(enabled);
        this.viewCommands.beforeApply(setLoaderVisibilityCommand);
        if (hasNotView()) {
            return;
        }
        for (ProductsListView productsListView : this.views) {
            productsListView.setButtonEnabled(enabled);
        }
        this.viewCommands.afterApply(setLoaderVisibilityCommand);
    }

    @Override
    public void showMessage(int messageId) {
        // Unlike the other methods, this command is removed by afterApply once forwarded, so
        // reattaching a view does not repeat the message.
        ShowToastMessageCommand showToastMessageCommand = new ShowToastMessageCommand(messageId);
        this.viewCommands.beforeApply(showToastMessageCommand);
        if (hasNotView()) {
            return;
        }
        for (ProductsListView productsListView : this.views) {
            productsListView.showMessage(messageId);
        }
        this.viewCommands.afterApply(showToastMessageCommand);
    }

    @Override
    public void showProducts(List<ProductWidgetData> list) {
        // The list is kept by reference in the command, not copied, so a replay passes whatever
        // that list holds when a view attaches.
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
    public void setEmptyStateVisible(boolean visible) {
        // The empty-state flag is stored as ShowFinancesCommand with tag showFinances; only the
        // last value survives in the queue.
        ShowFinancesCommand showFinancesCommand = new ShowFinancesCommand(visible);
        this.viewCommands.beforeApply(showFinancesCommand);
        if (hasNotView()) {
            return;
        }
        for (ProductsListView productsListView : this.views) {
            productsListView.setEmptyStateVisible(visible);
        }
        this.viewCommands.afterApply(showFinancesCommand);
    }

    public class SetSelectedOrganizationCommand extends ViewCommand<ProductsListView> {
        public final String title;

        SetSelectedOrganizationCommand(String title) {
            // The first super argument is the tag that AddToEndSingleStrategy matches on when
            // dropping an older command of the same kind.
            super("setSelectedOrganization", AddToEndSingleStrategy.class);
            this.title = title;
        }

        @Override
        public void apply(ProductsListView productsListView) {
            productsListView.showTitle(this.title);
        }
    }

    public class SetEnableSelectOrganizationButtonCommand extends ViewCommand<ProductsListView> {
        public final boolean refreshing;

        SetEnableSelectOrganizationButtonCommand(boolean refreshing) {
            super("setEnableSelectOrganizationButton", AddToEndSingleStrategy.class);
            this.refreshing = refreshing;
        }

        @Override
        public void apply(ProductsListView productsListView) {
            productsListView.setRefreshing(this.refreshing);
        }
    }

    /**
     * Carries the flag from setProgressVisible; views that attach later receive the last boolean
     * that was passed in.
     */
    public class SetErrorLayoutVisibilityCommand extends ViewCommand<ProductsListView> {
        public final boolean visible;

        SetErrorLayoutVisibilityCommand(boolean visible) {
            super("setErrorLayoutVisibility", AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(ProductsListView productsListView) {
            productsListView.setProgressVisible(this.visible);
        }
    }

    public class SetLoaderVisibilityCommand extends ViewCommand<ProductsListView> {
        public final boolean enabled;

        SetLoaderVisibilityCommand(boolean enabled) {
            super("setLoaderVisibility", AddToEndSingleStrategy.class);
            this.enabled = enabled;
        }

        @Override
        public void apply(ProductsListView productsListView) {
            productsListView.setButtonEnabled(this.enabled);
        }
    }

    public class ShowToastMessageCommand extends ViewCommand<ProductsListView> {
        public final int messageId;

        ShowToastMessageCommand(int messageId) {
            // OneExecutionStateStrategy lets this command wait in the queue only until it has been
            // applied once.
            super("showToastMessage", OneExecutionStateStrategy.class);
            this.messageId = messageId;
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
            // Assigns the caller's list as is; a null list is stored and passed on unchanged.
            this.widgets = list;
        }

        @Override
        public void apply(ProductsListView productsListView) {
            productsListView.showProducts(this.widgets);
        }
    }

    /**
     * Replays the last empty-state flag to views that attach later.
     */
    public class ShowFinancesCommand extends ViewCommand<ProductsListView> {
        public final boolean visible;

        ShowFinancesCommand(boolean visible) {
            super("showFinances", AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(ProductsListView productsListView) {
            productsListView.setEmptyStateVisible(this.visible);
        }
    }
}
