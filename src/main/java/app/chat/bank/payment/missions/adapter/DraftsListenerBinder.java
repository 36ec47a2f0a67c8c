package app.chat.bank.payment.missions.adapter;

import app.chat.bank.models.state.payment.PaymentForm;

// Field injection helper for the adapter's payment form.
public final class DraftsListenerBinder
{
	/**
	 * Sets the package-private listener for callers outside this package.
	 */
	public static void setListener(DraftsAdapter adapter, PaymentForm listener)
	{
		adapter.listener = listener;
	}
}
