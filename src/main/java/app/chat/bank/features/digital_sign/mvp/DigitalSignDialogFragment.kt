/*
 * Runs a full-screen dialog that collects a PIN and an SMS code to confirm the action given in the
 * navigation arguments, and shows the progress of a captcha step and a second confirmation step.
 * Typed input, clicks and the back key go to a Moxy presenter, which drives the screen through the
 * view callbacks below. Each callback shows or hides a group of widgets or updates their text.
 * Error, success, repeat and close outcomes go back to the caller as a fragment result under
 * REQUEST_KEY_RESULT. Each outcome sets its own boolean key in the bundle.
 */
package app.chat.bank.features.digital_sign.mvp

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.Spanned
import android.text.TextWatcher
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.chat.bank.ChatApplication
import app.chat.bank.abstracts.mvp.BaseMvpDialogFragment
import app.chat.bank.databinding.DialogDigitalSignBinding
import app.chat.bank.interrupted.view.dialog.InterruptedLoaderDialog
import app.chat.bank.tools.extensions.isNeedRemoveComponent
import app.chat.bank.tools.extensions.drawableStart
import app.chat.bank.tools.extensions.show
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.bumptech.glide.Glide
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import com.skydoves.balloon.showAlignBottom
import moxy.ktx.moxyPresenter
import ru.diftechsvc.R

class DigitalSignDialogFragment : BaseMvpDialogFragment(R.layout.dialog_digital_sign), DigitalSignView {

    /**
     * Supplies actionConfirm for the presenter, isSinglePayment for choosing the commission text,
     * and the tag echoed back in the error and success results.
     */
    private val navArgs: DigitalSignDialogFragmentArgs by navArgs()

    /**
     * Set by injection in onPreCreate. It must be set before the presenter delegate first runs, or
     * reading this lateinit property throws.
     */
    lateinit var presenterFactory: DigitalSignPresenter.PresenterFactory

    /**
     * Holds only the most recently created loader, so it is the only one showErrorState can
     * dismiss.
     */
    private var loaderDialog: InterruptedLoaderDialog? = null

    /**
     * BIND attaches to the view already inflated from the layout id passed to the base class.
     */
    private val binding by viewBinding(DialogDigitalSignBinding::class.java, CreateMethod.BIND)

    /**
     * Created lazily on first access, passing the action from the navigation arguments to the
     * injected factory.
     */
    private val presenter by moxyPresenter {
        presenterFactory.create(navArgs.actionConfirm)
    }

    override fun onPreCreate() {
        ChatApplication.getInstance().appComponent
            .createLimitComponent()
            .inject(this)
    }

    override fun onDestroy() {
        // The subcomponent is removed only when isNeedRemoveComponent() allows it.
        // Otherwise it stays on appComponent for the next injection.
        if (isNeedRemoveComponent()) {
            ChatApplication.getInstance().appComponent
                .clearLimitComponent()
        }
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        // Makes the dialog window fill the screen. The window is available by onStart, so the size
        // is applied each time the dialog starts.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnCaptchaSend.setOnClickListener { presenter.onCallClicked() }
        // afterTextChanged passes the whole current text of the field to the presenter on every
        // edit, or null if the Editable is null.
        binding.tilPayPassword.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // do nothing
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // do nothing
            }

            override fun afterTextChanged(s: Editable?) {
                presenter.onPinChanged(s?.toString())
            }
        })
        binding.tilSmsCode.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // do nothing
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // do nothing
            }

            override fun afterTextChanged(s: Editable?) {
                presenter.onSmsCodeChanged(s?.toString())
            }
        })

        // The presenter decides what to show. It may call back showPhoneNumber to open the
        // tooltip.
        binding.smsInfoIcon.setOnClickListener { presenter.showSmsCodeInfo() }

        binding.btnConfirm.setOnClickListener { presenter.onConfirmClicked() }
        binding.btnRepeat.setOnClickListener { presenter.onResendClicked() }
        binding.btnCancel.setOnClickListener { presenter.onCancelClicked() }

        // Report the dialog closing when the back key is released; the key is not consumed
        dialog?.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                // A single press delivers both ACTION_DOWN and ACTION_UP. Checking for UP sends
                // exactly one close result per press instead of two.
                if (event.action == KeyEvent.ACTION_UP) {
                    setFragmentResult(
                        REQUEST_KEY_RESULT,
                        bundleOf(ARG_CLOSE_DIGITAL_SIGN_DIALOG to true)
                    )
                }
            }
            false
        }
    }

    /**
     * Only the visibility of tvTimerError changes here.
     */
    override fun setCodeInputEnabled(enabled: Boolean) {
        binding.tvTimerError.isVisible = enabled
    }

    /**
     * Shows or hides the PIN input layout.
     */
    override fun setSendCodeEnabled(enabled: Boolean) {
        binding.tilPayPassword.isVisible = enabled
    }

    override fun setResendEnabled(enabled: Boolean) {
        binding.btnRepeat.isVisible = enabled
    }

    override fun setSubmitEnabled(enabled: Boolean) {
        binding.btnConfirm.isEnabled = enabled
    }

    /**
     * Shows or hides the SMS code field together with its info icon.
     */
    override fun setBackEnabled(enabled: Boolean) {
        binding.tilSmsCode.isVisible = enabled
        binding.smsInfoIcon.isVisible = enabled
    }

    /**
     * Toggles the visibility of the confirm button, while setSubmitEnabled toggles whether it can
     * be clicked.
     */
    override fun setTimerVisible(enabled: Boolean) {
        binding.btnConfirm.isVisible = enabled
    }

    /**
     * Shows or hides every widget of the second confirmation block at once. It is the only call
     * that makes tvSf3Status visible again after NONE has hidden it.
     */
    override fun setProgressVisible(enabled: Boolean) {
        binding.tvSf3Tip.isVisible = enabled
        binding.ivSf3.isVisible = enabled
        binding.pbSf3.isVisible = enabled
        binding.tvSf3Status.isVisible = enabled
        binding.dividerSf3.isVisible = enabled
    }

    override fun setConfirmButtonEnabled(enabled: Boolean) {
        binding.dividerCommission.isVisible = enabled
    }

    /**
     * Toggles the whole captcha block together.
     */
    override fun showSignStatus(visible: Boolean, sign: String?) {
        binding.tvCaptchaTip.isVisible = visible
        binding.ivCaptcha.isVisible = visible
        // The sign string is passed to Glide as the image source even when visible is false.
        Glide.with(this).load(sign).into(binding.ivCaptcha)
        binding.pbCaptcha.isVisible = visible
        binding.tvCaptchaStatus.isVisible = visible
        binding.btnCaptchaSend.isVisible = visible
        binding.dividerCaptcha.isVisible = visible
    }

    /**
     * Builds and shows a new loader in the child fragment manager, replacing the stored reference.
     */
    override fun showContentState() {
        loaderDialog = InterruptedLoaderDialog()
        loaderDialog?.let { it.show(childFragmentManager) }
    }

    /**
     * Does nothing if no loader was ever created.
     */
    override fun showErrorState() {
        loaderDialog?.dismiss()
    }

    override fun showCodeHint(captchaTipText: String) {
        binding.tvCaptchaTip.text = captchaTipText
    }

    /**
     * Closes this dialog first, then sends the error flag, the message and the navigation tag, so
     * the caller can tell which request failed.
     */
    override fun showCodeError(text: String?) {
        findNavController().popBackStack()
        setFragmentResult(REQUEST_KEY_RESULT, bundleOf(
            ARG_ERROR_RESULT to true,
            ARG_ERROR_TEXT to text,
            ARG_TAG to navArgs.tag
        ))
    }

    /**
     * Success result. digitalSign is stored as a nullable Boolean under
     * ARG_SUCCESS_APP_EVALUATION.
     */
    override fun showCodeSent(text: String?, digitalSign: Boolean?) {
        findNavController().popBackStack()
        setFragmentResult(
            REQUEST_KEY_RESULT,
            bundleOf(
                ARG_SUCCESS_RESULT to true,
                ARG_SUCCESS_TEXT to text,
                ARG_TAG to navArgs.tag,
                ARG_SUCCESS_APP_EVALUATION to digitalSign
            )
        )
    }

    /**
     * Opens the URI in whatever app handles ACTION_VIEW for it. NEW_TASK starts that app in a
     * separate task.
     */
    override fun showInfoMessage(uriString: String) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uriString)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /**
     * NONE hides tvSf3Status, and WAITING does not show it again. After a failure the text
     * stays hidden until setProgressVisible(true).
     */
    override fun showConfirmStatus(status: ConfirmStatus) {
        when (status) {
            ConfirmStatus.WAITING -> {
                binding.pbSf3.isVisible = true
                binding.tvSf3Status.text = getString(R.string.digital_sign_sf3_status_wait)
                binding.tvSf3Status.drawableStart(0)
            }

            ConfirmStatus.CONFIRMED -> {
                binding.pbSf3.isVisible = false
                binding.tvSf3Status.text = getString(R.string.digital_sign_sf3_status_done)
                binding.tvSf3Status.drawableStart(R.drawable.success_small)
            }

            ConfirmStatus.NONE -> {
                binding.pbSf3.isVisible = false
                binding.tvSf3Status.isVisible = false
            }
        }
    }

    /**
     * Does for the captcha widgets what showConfirmStatus does for the second confirmation block.
     * NONE hides tvCaptchaStatus, WAITING does not show it again, and only showSignStatus(true)
     * restores it.
     */
    override fun showConfirmResult(status: ConfirmStatus) {
        when (status) {
            ConfirmStatus.WAITING -> {
                binding.pbCaptcha.isVisible = true
                binding.tvCaptchaStatus.text = getString(R.string.digital_sign_captcha_status_wait)
                binding.tvCaptchaStatus.drawableStart(0)
            }

            ConfirmStatus.CONFIRMED -> {
                binding.pbCaptcha.isVisible = false
                binding.tvCaptchaStatus.text = getString(R.string.digital_sign_captcha_status_done)
                binding.tvCaptchaStatus.drawableStart(R.drawable.success_small)
            }

            ConfirmStatus.NONE -> {
                binding.pbCaptcha.isVisible = false
                binding.tvCaptchaStatus.isVisible = false
            }
        }
    }

    override fun close() {
        // Unlike the error, success and repeat paths, close sets the result before calling popBackStack().
        setFragmentResult(REQUEST_KEY_RESULT, bundleOf(
            ARG_CLOSE_DIGITAL_SIGN_DIALOG to true
        ))
        findNavController().popBackStack()
    }

    /**
     * Builds a tooltip showing the message below the SMS info icon. It dismisses itself after 5000
     * ms and is tied to the view lifecycle so it does not outlive the view.
     */
    override fun showPhoneNumber(message: String) {
        val balloon = Balloon.Builder(requireContext())
            .setArrowSize(10)
            .setArrowElevation(10)
            .setPadding(16)
            .setArrowOrientation(ArrowOrientation.TOP)
            .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
            .setArrowPosition(1f)
            .setWidth(Int.MIN_VALUE)
            .setHeight(Int.MIN_VALUE)
            .setWidthRatio(0.8f)
            .setTextSize(13f)
            .setTextGravity(Gravity.START)
            .setCornerRadius(12f)
            .setText(message)
            .setElevation(8)
            .setTextColor(ContextCompat.getColor(requireContext(), R.color.color_black))
            .setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorWhite))
            .setAutoDismissDuration(5000L)
            .setOnBalloonDismissListener {
                // Restores the icon's normal tint once the tooltip is gone, undoing the black tint
                // applied when it opened.
                binding.smsInfoIcon.setColorFilter(Color.parseColor("#B8BCD1"))
            }
            .setBalloonAnimation(BalloonAnimation.FADE)
            .setLifecycleOwner(viewLifecycleOwner)
            .build()

        binding.smsInfoIcon.showAlignBottom(balloon, 0, 0)
        // The icon stays tinted black while the tooltip is open.
        binding.smsInfoIcon.setColorFilter(ContextCompat.getColor(requireContext(), R.color.color_black))
    }

    /**
     * The text is set even when the view is hidden, so it is already in place if it is shown
     * later.
     */
    override fun showHtmlMessage(isVisible: Boolean, text: Spanned?) {
        binding.tvAmount.isVisible = isVisible
        binding.tvAmount.text = text
    }

    /**
     * Asks the caller to restart the code step. Only ARG_REPEAT_RESULT is sent, with no tag.
     */
    override fun resetCodeInput() {
        findNavController().popBackStack()
        setFragmentResult(REQUEST_KEY_RESULT, bundleOf(
            ARG_REPEAT_RESULT to true
        ))
    }

    override fun showSubmitState(isSms: Boolean, value: String?) {
        binding.tvCommission.isVisible = isSms
        // A single payment and a common payment use different format strings. Either way the value
        // fills the placeholder.
        val commissionTextRes = if (navArgs.isSinglePayment) {
            R.string.digital_sign_commission_single
        } else {
            R.string.digital_sign_commission_common
        }
        // Removes every newline from the formatted text, including any inside value. For example,
        // "A\nB" becomes "AB". A null value is passed to formatting unchanged.
        val result = getString(commissionTextRes, value).replace("\n", "")
        binding.tvCommission.text = result
    }

    /**
     * isSms shows or hides the timer label and value together. The value text is set in both
     * cases.
     */
    override fun showTimerValue(isSms: Boolean, value: String?) {
        binding.tvTimerMessage.isVisible = isSms
        binding.tvTimerValue.isVisible = isSms
        binding.tvTimerValue.text = value
    }

    /**
     * The caller listens on REQUEST_KEY_RESULT and checks which flag is present. Both the back key
     * and close() use ARG_CLOSE_DIGITAL_SIGN_DIALOG.
     */
    companion object {
        const val REQUEST_KEY_RESULT = "DigitalSignDialogFragment.REQUEST_KEY_RESULT"
        const val ARG_CLOSE_DIGITAL_SIGN_DIALOG = "DigitalSignDialogFragment.ARG_CLOSE_DIGITAL_SIGN_DIALOG"
        const val ARG_TAG = "DigitalSignDialogFragment.ARG_TAG"
        const val ARG_ERROR_RESULT = "ARG_ERROR_RESULT"
        const val ARG_ERROR_TEXT = "ARG_ERROR_TEXT"
        const val ARG_SUCCESS_RESULT = "ARG_SUCCESS_RESULT"
        const val ARG_SUCCESS_TEXT = "ARG_SUCCESS_TEXT"
        const val ARG_SUCCESS_APP_EVALUATION = "ARG_SUCCESS_APP_EVALUATION"
        const val ARG_REPEAT_RESULT = "ARG_REPEAT_RESULT"
    }
}
