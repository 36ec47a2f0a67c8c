/*
 * Implements the individual-payment form on top of BasePaymentMissionTypeActivity and adds one
 * purpose field. onCreate sets the layout and title. initViews lets the base bind the shared
 * controls, then binds the purpose field. The presenter updates that field through the
 * PaymentFormView setters. getTypePresenter returns the same injected presenter, so one presenter
 * serves both the shared fields and the extra field.
 */
package app.chat.bank.ui.activities.transfers.payment_missions.types;

import android.os.Bundle;

import androidx.appcompat.widget.AppCompatEditText;

import app.chat.bank.auth.view.PaymentFormView;
import app.chat.bank.presenters.activities.transfers.payment_missions.type.BasePaymentMissionTypePresenter;
import app.chat.bank.presenters.activities.transfers.payment_missions.type.PaymentMissionIndividualPresenter;

import com.google.android.material.textfield.TextInputLayout;

import moxy.presenter.InjectPresenter;

import ru.diftechsvc.R;

public class PaymentMissionIndividualActivity extends BasePaymentMissionTypeActivity implements PaymentFormView {
	
	@InjectPresenter
	PaymentMissionIndividualPresenter presenter;

	private TextInputLayout purposeLayout;

	private AppCompatEditText purposeEdit;

	@Override
	public void initViews() {
		// The shared fields are bound first, to this same presenter through getTypePresenter.
		super.initViews();
		purposeLayout = ((TextInputLayout) findViewById(R.id.payment_mission_edit_purpose_layout));
		purposeEdit = ((AppCompatEditText) findViewById(R.id.payment_mission_edit_purpose));
		// The presenter receives both the purpose layout, which can carry an error, and its edit
		// text.
		presenter.bindPurposeField(purposeLayout, purposeEdit);
	}

	@Override
	public void setPurposeText(String inn) {
		purposeEdit.setText(inn);
	}

	@Override
	public void setPurposeErrorText(String error) {
		// A non-empty error makes the purpose layout a stop for the base class's focusFirstError.
		purposeLayout.setError(error);
	}

	@Override
	protected BasePaymentMissionTypePresenter getTypePresenter() {
		// Moxy fills this field before the base class's initViews calls this method.
		return presenter;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout is set after super.onCreate, because the base onCreate sets none and
		// initViews looks views up by id.
		setContentView(R.layout.activity_payment_mission_individual);
		setToolbarTitle(R.string.toolbar_payment_individual);
	}
}
