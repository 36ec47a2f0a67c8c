/*
 * Implements the municipal-payment form, which extends BasePaymentMissionTypeActivity with INN,
 * KPP, purpose, identifier value, UIN, payment date, phone, email and NDS controls. initViews
 * first lets the base bind the shared controls. It then hands each extra field to the presenter,
 * usually together with its layout. The presenter reports back through the ContractorPaymentView
 * setters, which fill texts, set errors, swap spinner adapters, change visibility, or open a date
 * picker dialog.
 */
package app.chat.bank.ui.activities.transfers.payment_missions.types;

import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.SwitchCompat;

import app.chat.bank.spinner.missions.Amount;
import app.chat.bank.spinner.missions.NdsModeSpinnerAdapter;
import app.chat.bank.auth.view.ContractorPaymentView;
import app.chat.bank.presenters.activities.transfers.payment_missions.type.BasePaymentMissionTypePresenter;
import app.chat.bank.presenters.activities.transfers.payment_missions.type.PaymentMissionMunicipalPresenter;
import app.chat.bank.ui.dialogs.DatePickerDialog;

import com.google.android.material.textfield.TextInputLayout;

import moxy.presenter.InjectPresenter;

import ru.diftechsvc.R;

public class PaymentMissionMunicipalActivity extends BasePaymentMissionTypeActivity implements ContractorPaymentView {
	
	@InjectPresenter
	PaymentMissionMunicipalPresenter presenter;

	/**
	 * innLayout, kppLayout and purposeLayout receive error text from the presenter, which makes
	 * them stops for the base class's focusFirstError. The other layouts are only bound here, and
	 * uinLayout can also be hidden.
	 */
	private TextInputLayout innLayout;
	private TextInputLayout kppLayout;
	private TextInputLayout purposeLayout;
	private TextInputLayout identifierLayout;
	private TextInputLayout paymentDateLayout;
	private TextInputLayout uinLayout;

	private AppCompatEditText phoneEdit;
	private AppCompatEditText emailEdit;
	private AppCompatEditText innEdit;
	private AppCompatEditText uinEdit;
	private AppCompatEditText kppEdit;
	private AppCompatEditText purposeEdit;
	private AppCompatEditText identifierEdit;
	private AppCompatEditText paymentDateEdit;
	private AppCompatEditText ndsPercentEdit;
	
	/**
	 * Taps on this container go to the presenter, and setNotifyProgress shows or hides it.
	 */
	private LinearLayout notifyContainer;
	
	private LinearLayout identifierContainer;

	private AppCompatSpinner taxesSpinner;
	private AppCompatSpinner identifierSpinner;

	@Override
	public void initViews() {
		// The shared fields are bound first, through getTypePresenter, to this same presenter.
		super.initViews();
		innLayout = ((TextInputLayout) findViewById(R.id.payment_mission_edit_inn_layout));
		kppLayout = ((TextInputLayout) findViewById(R.id.payment_mission_edit_kpp_layout));
		purposeLayout = ((TextInputLayout) findViewById(R.id.payment_mission_edit_purpose_layout));
		identifierLayout = ((TextInputLayout) findViewById(R.id.payment_mission_edit_identifier_value_layout));
		paymentDateLayout = ((TextInputLayout) findViewById(R.id.payment_mission_edit_payment_age_layout));
		uinLayout = ((TextInputLayout) findViewById(R.id.payment_mission_edit_uin_layout));

		innEdit = ((AppCompatEditText) findViewById(R.id.payment_mission_edit_inn));
		presenter.bindInnWatcher(innLayout, innEdit);
		kppEdit = ((AppCompatEditText) findViewById(R.id.payment_mission_edit_kpp));
		presenter.bindKppWatcher(kppLayout, kppEdit);
		purposeEdit = ((AppCompatEditText) findViewById(R.id.payment_mission_edit_purpose));
		presenter.bindPurposeWatcher(purposeLayout, purposeEdit);
		identifierEdit = ((AppCompatEditText) findViewById(R.id.payment_mission_edit_identifier_value));
		// The identifier value field is bound through bindPayeeWatcher.
		presenter.bindPayeeWatcher(identifierLayout, identifierEdit);
		uinEdit = ((AppCompatEditText) findViewById(R.id.payment_mission_edit_uin));
		// The UIN field is bound through bindAccountNumberWatcher.
		presenter.bindAccountNumberWatcher(uinLayout, uinEdit);
		paymentDateEdit = ((AppCompatEditText) findViewById(R.id.payment_mission_edit_payment_age));
		presenter.bindDateWatcher(paymentDateLayout, paymentDateEdit);

		taxesSpinner = ((AppCompatSpinner) findViewById(R.id.payment_mission_taxes_spinner));
		// The presenter receives the spinner and later supplies its adapter through
		// setNdsModeAdapter.
		presenter.bindNdsModeSpinner(taxesSpinner);
		identifierSpinner = ((AppCompatSpinner) findViewById(R.id.payment_mission_identifier_spinner));
		// The identifier spinner's adapter arrives later through setNdsItem.
		presenter.bindIdentifierSpinner(identifierSpinner);

		SwitchCompat ndsToggle = (SwitchCompat) findViewById(R.id.sms_notify_switch);
		// The switch with id sms_notify_switch is bound as the NDS toggle and is not kept in a
		// field.
		presenter.bindNdsToggle(ndsToggle);
		notifyContainer = (LinearLayout) findViewById(R.id.container_payment_mission_notify);
		// Taps on this container and on the date icon both reach the same presenter onClick, which
		// receives the tapped view.
		notifyContainer.setOnClickListener(presenter::onClick);
		
		identifierContainer = (LinearLayout) findViewById(R.id.container_payment_identifier);

		ndsPercentEdit = ((AppCompatEditText) findViewById(R.id.payment_mission_edit_nds_percent));
		presenter.bindAmountWatcher(ndsPercentEdit);
		// Key events on the NDS percent field go to the presenter's onAmountKey, whose boolean
		// result decides whether the event is consumed.
		ndsPercentEdit.setOnKeyListener(presenter::onAmountKey);
		
		TextInputLayout phoneLayout = ((TextInputLayout) findViewById(R.id.payment_mission_edit_phone_layout));
		phoneEdit = ((AppCompatEditText) findViewById(R.id.payment_mission_edit_phone));
		// The phone field is bound through bindBankAccountWatcher, and the email field below it
		// through bindServiceNameWatcher.
		presenter.bindBankAccountWatcher(phoneLayout, phoneEdit);
		TextInputLayout emailLayout = ((TextInputLayout) findViewById(R.id.payment_mission_edit_email_layout));
		emailEdit = ((AppCompatEditText) findViewById(R.id.payment_mission_edit_email));
		presenter.bindServiceNameWatcher(emailLayout, emailEdit);
		((AppCompatImageView) findViewById(R.id.payment_mission_date)).setOnClickListener(presenter::onClick);
	}

	@Override
	public void setInnText(String inn) {
		innEdit.setText(inn);
	}

	@Override
	public void setInnErrorText(String error) {
		innLayout.setError(error);
	}

	@Override
	public void setKppText(String inn) {
		kppEdit.setText(inn);
	}

	@Override
	public void setKppErrorText(String error) {
		kppLayout.setError(error);
	}

	@Override
	public void setPurposeText(String inn) {
		purposeEdit.setText(inn);
	}

	@Override
	public void setPurposeErrorText(String error) {
		purposeLayout.setError(error);
	}

	@Override
	public void setHintText(String inn) {
		// Puts the text as an error on the UIN edit text itself, not on its layout.
		// focusFirstError reads only layout errors, so it does not stop here.
		uinEdit.setError(inn);
	}

	@Override
	public void setEmailError(String error) {
		// The string becomes the text of the payment date field.
		paymentDateEdit.setText(error);
	}

	@Override
	public void setProgressVisibility(int visibility) {
		// Shows or hides the whole UIN layout.
		uinLayout.setVisibility(visibility);
	}

	@Override
	public void setPhoneText(String phone) {
		phoneEdit.setText(phone);
	}

	@Override
	public void setNdsPercentText(String ndsPercent) {
		ndsPercentEdit.setText(ndsPercent);
	}

	@Override
	public void setEmailText(String email) {
		emailEdit.setText(email);
	}

	@Override
	public void setNdsModeAdapter(NdsModeSpinnerAdapter adapter) {
		taxesSpinner.setAdapter(adapter);
	}

	@Override
	public void setNotifyProgress(int visibility) {
		// Shows or hides the notify container.
		notifyContainer.setVisibility(visibility);
	}

	@Override
	public void setPhoneVisibility(int visibility) {
		// Shows or hides the identifier container.
		identifierContainer.setVisibility(visibility);
	}

	@Override
	public void showDatePicker(String date, DatePickerDialog.DateSelectListener listener) {
		// Each call shows a new dialog built from the given listener and date, with no fragment
		// tag.
		DatePickerDialog.newInstance(listener, date).show(getSupportFragmentManager(), null);
	}

	@Override
	public void showMessage2(int visibility) {
		// Shows or hides the NDS percent field.
		ndsPercentEdit.setVisibility(visibility);
	}

	@Override
	public void setNdsItem(Amount ndsItem) {
		// The given Amount becomes the identifier spinner's adapter, replacing any earlier one.
		identifierSpinner.setAdapter(ndsItem);
	}

	@Override
	public void setAccountErrorMessage(String error) {
		// The string is written as the identifier value field's text.
		identifierEdit.setText(error);
	}

	@Override
	protected BasePaymentMissionTypePresenter getTypePresenter() {
		// Returns the injected presenter, so the base class binds the shared fields to it as well.
		return presenter;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout is set after super.onCreate, because the base onCreate sets none and
		// initViews finds every view by id.
		setContentView(R.layout.activity_payment_mission_municipal);
		setToolbarTitle(R.string.toolbar_payment_municipal);
		setDefaultBackButton();
	}
}
