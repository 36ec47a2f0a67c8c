/*
 * Narrows DraftView for a dialog screen, redeclaring six of its setters and adding dismissDialog.
 */
package app.chat.bank.draft;

public interface DraftDialogView extends DraftView {
	@Override
	void setTextDescription(String text);
	
	@Override
	void setTextDate(String text);
	
	@Override
	void setTextAmount(String s);
	
	void dismissDialog();
	
	@Override
	void setTextName(String s);
	
	@Override
	void setTextComment(String s);
	
	@Override
	void setEnableSaveComment(boolean enable);
}
