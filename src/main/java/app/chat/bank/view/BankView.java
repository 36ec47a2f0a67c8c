/*
 * Defines the screen commands that presenters send. The toast and error-code calls use
 * SkipStrategy, so they are not kept for a view that attaches later.
 */
package app.chat.bank.view;

import moxy.MvpView;
import moxy.viewstate.strategy.SkipStrategy;
import moxy.viewstate.strategy.StateStrategyType;

public interface BankView extends MvpView {
	void showMessage(int message);

	void startAuthorization();

	void setProgressLayoutVisibility(int state);

	@StateStrategyType(SkipStrategy.class)
	void showToastMessage(String message);

	@StateStrategyType(SkipStrategy.class)
	void showErrorCode(int errorCode);
}
