/*
 * Extends DialogView with text setters for a draft's description, date, amount, name, comment and
 * edit field, a save-comment toggle, and three argument-less triggers.
 */
package app.chat.bank.draft;

import app.chat.bank.confirmation.DialogView;

public interface DraftView extends DialogView {
	
	void setTextDescription(String text);
	
	void setTextDate(String text);
	
	void showSignsDialog();

	void startDraftDocument();

	void setEditText(String comment);

	void setTextAmount(String s);

	void setTextName(String s);

	void setTextComment(String s);

	void setEnableSaveComment(boolean enable);

	void startPaymentMissionDraft();
}
