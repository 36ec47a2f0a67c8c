/*
 * Moxy view-state proxy for ProductsFlowView: navigate wraps the route in a command with
 * OneExecutionStateStrategy, queues it, forwards the route to every attached view, then lets
 * afterApply drop it so it is not replayed.
 */
package app.chat.bank.features.products.flow;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class ProductsFlowViewState extends MvpViewState<ProductsFlowView> implements ProductsFlowView {
    @Override
    public void navigate(ProductsRoute route) {
        NavigateCommand navigateCommand = new NavigateCommand(route);
        this.viewCommands.beforeApply(navigateCommand);
        // With no view attached, afterApply is skipped, so the command stays queued and is applied
        // once when a view attaches.
        if (hasNotView()) {
            return;
        }
        for (ProductsFlowView productsFlowView : this.views) {
            productsFlowView.navigate(route);
        }
        this.viewCommands.afterApply(navigateCommand);
    }

    public class NavigateCommand extends ViewCommand<ProductsFlowView> {
        public final ProductsRoute route;

        NavigateCommand(ProductsRoute productsRoute) {
            super("navigate", OneExecutionStateStrategy.class);
            this.route = productsRoute;
        }

        @Override
        public void apply(ProductsFlowView productsFlowView) {
            productsFlowView.navigate(this.route);
        }
    }
}
