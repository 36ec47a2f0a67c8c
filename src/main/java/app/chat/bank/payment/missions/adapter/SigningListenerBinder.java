package app.chat.bank.payment.missions.adapter;

import app.chat.bank.models.state.payment.PaymentForm;

// Field injection helper for the adapter's payment form.
public final class SigningListenerBinder
{
	/**
	 * Sets the package-private listener for callers outside this package.
	 */
	public static void setListener(SigningAdapter adapter, PaymentForm listener)
	{
		adapter.listener = listener;
	}
}
