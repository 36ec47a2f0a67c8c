/*
 * Declares the calls a presenter makes on a form screen, on top of the BankView contract. These
 * are String, int and boolean setters, argument-free actions such as clearAmount, hideLoading,
 * showError and onSubmit, and eleven methods that each take one adapter object. Each of the eleven
 * imported spinner.missions types is the parameter of exactly one method, and no method carries a
 * strategy annotation.
 */
package app.chat.bank.o.d.webdraft;

import app.chat.bank.spinner.missions.Amount;
import app.chat.bank.spinner.missions.ChoicePersonAdapter;
import app.chat.bank.spinner.missions.CurrencyOperationSpinnerAdapter;
import app.chat.bank.spinner.missions.DocumentNumberSpinnerAdapter;
import app.chat.bank.spinner.missions.FolderSpinnerAdapter;
import app.chat.bank.spinner.missions.NdsModeSpinnerAdapter;
import app.chat.bank.spinner.missions.PayerStatusAdapter;
import app.chat.bank.spinner.missions.PaymentBaseSpinnerAdapter;
import app.chat.bank.spinner.missions.PaymentPriorityAdapter;
import app.chat.bank.spinner.missions.PaymentTypeAdapter;
import app.chat.bank.spinner.missions.UrgencyPaymentTypeAdapter;
import app.chat.bank.presenters.activities.transfers.PaymentMissionDraftPresenter;
import app.chat.bank.view.BankView;

/**
 * The legacy payment-order form (PaymentMissionDraftActivity); PaymentDraftViewState records each
 * call as the command named after the form field it sets.
 */
public interface DraftFieldsView extends BankView {
    void clearAmount();

    /**
     * Numeric bounds here and in setMinValue and setMaxValue are plain ints with no range or
     * ordering rule in this contract, so setMinValue(10) followed by setMaxValue(5) is accepted at
     * this level.
     */
    void setMaxLength(int value);

    void setComment(String text);

    void hideLoading();

    void setFeeVisible(boolean flag);

    void setRecipientName(String text);

    void setAmountText(String text);

    void setCurrencyText(String text);

    void clearRecipient();

    /**
     * Go by the parameter type, not the method name: setClientInfo takes an
     * UrgencyPaymentTypeAdapter, and each of the other adapter methods likewise takes one fixed
     * spinner.missions type.
     */
    void setClientInfo(UrgencyPaymentTypeAdapter adapter);

    void setIconRes(int value);

    void setTitleRes(int value);

    void setDescription(String text);

    void showError();

    void setAccountNumber(String text);

    void setDayOfMonth(int value);

    /**
     * Field is a type nested in PaymentMissionDraftPresenter, so this view contract depends on
     * that presenter class to compile.
     */
    void highlightField(PaymentMissionDraftPresenter.Field field);

    void setStepIndex(int value);

    void setEditable(boolean flag);

    void setSaveEnabled(boolean flag);

    void setDate(String text);

    void setReference(String text);

    void showPaymentDetails(ChoicePersonAdapter adapter);

    void showTransferOptions(PayerStatusAdapter adapter);

    void setPurpose(String text);

    void setBankName(String text);

    void setProgressPercent(int value);

    void showRecipient(CurrencyOperationSpinnerAdapter adapter);

    void setTabIndex(int value);

    void setItemCount(int value);

    void setErrorRes(int value);

    void showAmount(Amount adapter);

    void setConfirmEnabled(boolean flag);

    void setPhone(String text);

    void setTitle(String text);

    void setSubtitle(String text);

    void setColor(int value);

    void setEmail(String text);

    void setChecked(boolean flag);

    void setHint(String text);

    void setMinValue(int value);

    void showAccount(PaymentBaseSpinnerAdapter adapter);

    void setNote(String text);

    /**
     * Matches the signature of PagerView.setToolbarTitle, so one class implementing both contracts
     * would satisfy both with a single method.
     */
    void setToolbarTitle(String text);

    void showCurrency(PaymentPriorityAdapter adapter);

    void setIban(String text);

    void setAddressSenderEnabled(boolean flag);

    void setBic(String text);

    void setCity(String text);

    void setAddress(String text);

    /**
     * Declared beside the setters, so a presenter drives submission through the same contract it
     * uses to fill fields.
     */
    void onSubmit();

    void setCountry(String text);

    void setPostalCode(String text);

    void setStreet(String text);

    void setRegion(String text);

    void setSwiftCode(String text);

    void setMaxValue(int value);

    void setPayerName(String text);

    void setTemplateName(String text);

    void setFooter(String text);

    void setScrollPosition(int value);

    void setHeight(int value);

    void setWidth(int value);

    void setPadding(int value);

    void setSearchQuery(String text);

    void setBankCode(String text);

    void showFee(PaymentTypeAdapter adapter);

    void setSelectedIndex(int value);

    void setColumnCount(int value);

    void setLabel(String text);

    void setOrder(String text);

    void setTag(String text);

    void setIdentifier(String text);

    void setCardNumber(String text);

    void setRetryCount(int value);

    void setStatusText(String text);

    void showSchedule(NdsModeSpinnerAdapter adapter);

    void setAutoSave(boolean flag);

    void setRequired(boolean flag);

    void setDelay(int value);

    void setPlaceholder(String text);

    void setMessageText(String text);

    void setMaxItems(int value);

    void setAnimationRes(int value);

    void setLinkText(String text);

    void showLimit(FolderSpinnerAdapter adapter);

    void showTemplate(DocumentNumberSpinnerAdapter adapter);

    void setCaption(String text);

}
