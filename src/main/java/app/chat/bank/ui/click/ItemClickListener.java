/*
 * Ties a fixed position to a click listener, so a click on the view reports that position,
 * together with the clicked view, to the shared callback.
 */
package app.chat.bank.ui.click;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener {
	final ClickCallback callback;
	final int position;

	public ItemClickListener(ClickCallback callback, int position) {
		this.callback = callback;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		callback.onItemClick(position, v);
	}

	public interface ClickCallback {
		void onItemClick(int position, View v);
	}
}
