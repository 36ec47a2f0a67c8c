/*
 * Moxy view state for the organizations-expiry screen: showExpiryTypes records a command holding
 * the list and sends the list to every attached view. The recorded command is replayed to views
 * that attach later.
 */
package app.chat.bank.features.organizations_expiry.mvp;

import java.util.List;

import app.chat.bank.features.organizations_expiry.mvp.model.TypeExpiryUi;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

public class OrgsExpiryViewState extends MvpViewState<OrganizationsExpiryView> implements OrganizationsExpiryView {
    @Override
    public void showExpiryTypes(List<TypeExpiryUi> organizations) {
        ShowOrganizationsCommand showOrganizationsCommand = new ShowOrganizationsCommand(organizations);
        // Recorded before the view check, so the list survives when no view is attached; in that
        // case afterApply is skipped.
        viewCommands.beforeApply(showOrganizationsCommand);

        if (hasNotView()) {
            return;
        }

        for (OrganizationsExpiryView view : views) {
            view.showExpiryTypes(organizations);
        }

        viewCommands.afterApply(showOrganizationsCommand);
    }

    public class ShowOrganizationsCommand extends ViewCommand<OrganizationsExpiryView> {
        public final List<TypeExpiryUi> organizations;

        ShowOrganizationsCommand(List<TypeExpiryUi> organizations) {
            // AddToEndSingleStrategy keeps only the newest command of this class, so a reattached
            // view gets the latest list, held by the same reference that was passed in.
            super("showOrganizations", AddToEndSingleStrategy.class);
            this.organizations = organizations;
        }

        @Override
        public void apply(OrganizationsExpiryView view) {
            view.showExpiryTypes(organizations);
        }
    }
}
