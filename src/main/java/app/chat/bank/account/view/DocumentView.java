/*
 * Declares what a document view must do beyond BankView: launch template, operation and document
 * activities, finish itself, toggle the back button and two visibilities, and set title, toolbar
 * title, description and image.
 */
package app.chat.bank.account.view;

import android.content.Intent;

import app.chat.bank.view.BankView;

public interface DocumentView extends BankView {
    void startCreateTemplateActivity();

    void setEnableBackButton(boolean enable);

    void setCreateTemplateVisibility(int visibility);

    void finishActivity();

    void startOperationActivity();

    void setDocumentVisibility(int visibility);

    void setTitleText(String text);

    void setToolbarTitleText(String text);

    void setDescriptionText(String text);

    void startDocumentActivity(Intent intent);

    void setImageResource(int imageResource);
}
