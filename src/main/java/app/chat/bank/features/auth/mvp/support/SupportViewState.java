/*
 * Queues and forwards the support screen's two actions, opening the web chat and dialling a phone
 * number, to every attached SupportView. Both commands use OneExecutionStateStrategy. Each action
 * therefore runs once on the attached views, or is held until a view attaches when none is
 * present.
 */
package app.chat.bank.features.auth.mvp.support;

import java.util.Iterator;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class SupportViewState extends MvpViewState<SupportView> implements SupportView {

	@Override
	public void openWebChat() {
		NavigateToChatCommand navigateToChatCommand = new NavigateToChatCommand();
		this.viewCommands.beforeApply(navigateToChatCommand);

		// Skipping afterApply here keeps the one-shot command queued, so the chat still opens for
		// the next view to attach.
		if (this.hasNotView()) {
			return;
		}

		Iterator viewIterator = this.views.iterator();

		while (viewIterator.hasNext()) {
			SupportView view = (SupportView) viewIterator.next();
			view.openWebChat();
		}

		this.viewCommands.afterApply(navigateToChatCommand);
	}

	@Override
	public void dialPhone(String phone) {
		NavigateToContactsCommand navigateToContactsCommand = new NavigateToContactsCommand(phone);
		this.viewCommands.beforeApply(navigateToContactsCommand);

		if (this.hasNotView()) {
			return;
		}

		Iterator viewIterator = this.views.iterator();

		while (viewIterator.hasNext()) {
			SupportView view = (SupportView) viewIterator.next();
			view.dialPhone(phone);
		}

		this.viewCommands.afterApply(navigateToContactsCommand);
	}

	public class NavigateToContactsCommand extends ViewCommand<SupportView> {
		/**
		 * Holds the phone number given to dialPhone; apply passes it back unchanged.
		 */
		public final String source;

		NavigateToContactsCommand(String source) {
			super("navigateToContacts", OneExecutionStateStrategy.class);
			this.source = source;
		}

		@Override
		public void apply(SupportView viewInterface) {
			viewInterface.dialPhone(this.source);
		}
	}

	public class NavigateToChatCommand extends ViewCommand<SupportView> {
		NavigateToChatCommand() {
			super("navigateToChat", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(SupportView viewInterface) {
			viewInterface.openWebChat();
		}
	}
}
