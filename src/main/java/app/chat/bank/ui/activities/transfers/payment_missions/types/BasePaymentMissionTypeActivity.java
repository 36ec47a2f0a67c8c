package app.chat.bank.ui.activities.transfers.payment_missions.types;

import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;

import app.chat.bank.features.payment_missions.transfer.flow.TransferPaymentOrderActivity;
import app.chat.bank.models.account2.Account;
import app.chat.bank.auth.view.RequisitesView;
import app.chat.bank.presenters.activities.transfers.payment_missions.type.BasePaymentMissionTypePresenter;
import app.chat.bank.ui.activities.BaseActivity;
import app.chat.bank.ui.activities.transfers.payment_missions.PaymentMissionContactsActivity;
import app.chat.bank.ui.includes.AccountSelectorLayout;
import app.chat.bank.ui.includes.PaymentMissionAmount;

import com.google.android.material.textfield.TextInputLayout;

import ru.diftechsvc.R;

/**
 * Shared form for all payment order types. Subclasses set their own layout in onCreate and return
 * their injected presenter from getPresenter. initViews binds every common field to that
 * presenter.
 */
public abstract class BasePaymentMissionTypeActivity extends BaseActivity implements RequisitesView {
	
	private AppCompatEditText nameEdit;
	private AppCompatEditText accountEdit;
	private AppCompatEditText bicEdit;
	private AppCompatTextView bicNameText;
	
	private TextInputLayout nameLayout;
	private TextInputLayout accountLayout;
	private TextInputLayout bicLayout;
	
	private NestedScrollView scrollView;
	
	private AccountSelectorLayout accountSelector;
	
	private PaymentMissionAmount amountLayout;

	/**
	 * getTypePresenter() is evaluated once for each method reference below. If it returns null here, a
	 * NullPointerException is thrown at once rather than on the first callback, so the presenter
	 * must already be injected.
	 */
	@Override
	public void initViews() {
		accountSelector = ((AccountSelectorLayout) findViewById(R.id.selector_account_from));
		accountSelector.setOnAccountListener(getTypePresenter()::setAccount);

		nameLayout = ((TextInputLayout) findViewById(R.id.payment_mission_edit_name_layout));
		accountLayout = ((TextInputLayout) findViewById(R.id.payment_mission_edit_account_layout));
		bicLayout = ((TextInputLayout) findViewById(R.id.payment_mission_edit_bic_layout));
		
		nameEdit = ((AppCompatEditText) findViewById(R.id.payment_mission_edit_name));
		getTypePresenter().bindNameField(nameLayout, nameEdit);

		accountEdit = ((AppCompatEditText) findViewById(R.id.payment_mission_edit_account));
		getTypePresenter().bindAccountField(accountLayout, accountEdit);
		bicEdit = ((AppCompatEditText) findViewById(R.id.payment_mission_edit_bic));
		getTypePresenter().bindBicField(bicLayout, bicEdit);

		// Purpose spinner is filled from a string-array resource.
		Spinner purposeSpinner = (Spinner) findViewById(R.id.purpose);
		ArrayAdapter<CharSequence> purposeAdapter = ArrayAdapter.createFromResource(this,
			R.array.payment_mission_purpose_array, android.R.layout.simple_spinner_item);
		purposeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		purposeSpinner.setAdapter(purposeAdapter);
		purposeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				// Position 0 of payment_mission_purpose_array stands for "no purpose" and is sent
				// as an empty string. The array must keep that placeholder first. A Spinner also
				// reports its initial selection, so the presenter receives "" once at start.
				if (position == 0)
					getTypePresenter().setPurpose("");
				else getTypePresenter().setPurpose((CharSequence) parent.getItemAtPosition(position));
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {}
		});

		// Amount and comment fields live in an included container wrapped by PaymentMissionAmount.
		amountLayout = new PaymentMissionAmount(((ViewGroup) findViewById(R.id.container_payment_mission_amount)));
		amountLayout.setWatcher(getTypePresenter().createAmountWatcher());
		getTypePresenter().bindCommentField(amountLayout.getEditText());
		
		((AppCompatButton) findViewById(R.id.payment_mission_next)).setOnClickListener(getTypePresenter()::onClick);
		((AppCompatImageButton) findViewById(R.id.payment_mission_contacts)).setOnClickListener(getTypePresenter()::onClick);

		bicNameText = ((AppCompatTextView) findViewById(R.id.payment_mission_text_bic_name));
		
		// The presenter always receives a preselected account, either the extra or "" when it is
		// absent.
		if (getIntent().hasExtra("account_number"))
			getTypePresenter().setPreselectedAccount(getIntent().getStringExtra("account_number"));
		else getTypePresenter().setPreselectedAccount("");
		
		scrollView = (NestedScrollView) findViewById(R.id.nested_scroll_view);
		scrollView.setSmoothScrollingEnabled(true);
	}

	@Override
	public void showAccountList(AccountSelectorLayout.Builder builder) {
		accountSelector.setBuilder(builder);
	}

	@Override
	public void showRecipient(String name) {
		nameEdit.setText(name);
	}

	@Override
	public void showCardNumber(String owner) {
		accountEdit.setText(owner);
	}

	@Override
	public void showRequisitesAccount(Account account) {
		accountSelector.setSelectedAccount(account);
	}

	@Override
	public void showAmount(String amount) {
		bicEdit.setText(amount);
	}

	@Override
	public void showComment(String comment) {
		bicLayout.setError(comment);
	}

	@Override
	public void showBankName(String bankName) {
		accountLayout.setError(bankName);
	}

	@Override
	public void showPhone(String phone) {
		nameLayout.setError(phone);
	}

	@Override
	public void showFee(String fee) {
		bicNameText.setText(fee);
	}

	/**
	 * Opens the transfer order screen, passing the account under "account_number" and the int
	 * under "page".
	 */
	@Override
	public void showLimit(String account, int amount) {
		Intent intent = new Intent();
		intent.putExtra("account_number", account);
		intent.putExtra("page", amount);
		startActivityWithExtras(TransferPaymentOrderActivity.class, intent);
	}

	/**
	 * No layout is set here. Each subclass calls setContentView after super.onCreate.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setDefaultBackButton();
		setProgressEnabled(true);
	}

	/**
	 * Called from initViews. Subclasses return their Moxy-injected field.
	 */
	protected abstract BasePaymentMissionTypePresenter getTypePresenter();

	@Override
	public void showDate(String password) {
		accountSelector.setCurrentAccountById(password);
	}

	@Override
	public void hideKeyboard() {
		focusFirstError(scrollView);
	}

	/**
	 * Depth-first search in child order for the first TextInputLayout with a non-empty error. It
	 * focuses that layout's edit text, schedules a scroll to it and returns true. Matching is by
	 * exact class, so subclasses of TextInputLayout are descended into instead. Views that are not
	 * groups are skipped.
	 */
	public boolean focusFirstError(ViewGroup viewGroup) {
		for (int i = 0; i < viewGroup.getChildCount(); i++) {
			View child = viewGroup.getChildAt(i);
			if (child != null && child instanceof ViewGroup) {            //посылаем вглубь дерева до потомков в виде нефронтовых объектов
				if (child.getClass() == TextInputLayout.class) {
					TextInputLayout layout = (TextInputLayout) child;
					if (layout.getError() != null && layout.getError().length() > 0) {
						Point point = new Point();
						// The offset is measured from scrollView's content. The child must sit
						// inside scrollView, because the walk only stops on reaching it.
						accumulatePointOffset(scrollView, child.getParent(), child, point);

						layout.getEditText().requestFocus();

						// Posted to run after the focus change, so this scroll position is the one
						// that stays.
						scrollView.post(() -> scrollToPoint(point));

						return true;
					}
				} else {
					if (focusFirstError((ViewGroup) child))
						return true;
				}
			}
		}
		return false;
	}

	/** @noinspection SuspiciousNameCombination*/
	private void accumulatePointOffset(ViewGroup target, ViewParent parent, View child, Point point) {
		ViewGroup viewGroup = (ViewGroup) parent;
		point.x += child.getLeft();
		point.y += child.getTop();
		if (viewGroup.equals(target))
			return;
		accumulatePointOffset(target, viewGroup.getParent(), viewGroup, point);
	}

	/**
	 * Only the vertical offset is used.
	 */
	private void scrollToPoint(Point point) {
		scrollView.smoothScrollTo(0, point.y);
	}

	@Override
	public void showSuccess() {
		startScreen(PaymentMissionContactsActivity.class);
	}

	@Override
	public void clearForm() {
		finish();
	}
}
