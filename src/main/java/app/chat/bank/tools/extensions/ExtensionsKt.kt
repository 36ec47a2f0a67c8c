/*
 * Top-level Kotlin extensions shared across the app's screens, with no state of their own. They
 * cover API response checks, soft keyboard control, input masks for dates and phones, dialogs and
 * bottom sheets, a button that shows a spinning progress span, Uri query editing, RxJava helpers
 * for progress flags and conditional disposal, and drawables placed beside text. The masks report
 * their values through callbacks. The progress helpers call their lambda with true on subscribe
 * and false when the stream ends. Button.showProgress draws its spinner with the drawable built by
 * getProgressDrawable, sized with dpToPx.
 */
@file:JvmName("ExtensionsKt")

package app.chat.bank.tools.extensions

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.text.Editable
import android.text.InputType
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.text.method.LinkMovementMethod
import android.text.style.DynamicDrawableSpan
import android.text.util.Linkify
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.ui.AppBarConfiguration
import androidx.swiperefreshlayout.widget.CircularProgressDrawable

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputLayout
import com.redmadrobot.inputmask.MaskedTextChangedListener
import com.redmadrobot.inputmask.helper.AffinityCalculationStrategy

import app.chat.bank.models.account.BaseResponse

import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.Observable

import ru.diftechsvc.R

import kotlin.math.max

/**
 * A null response counts as not ok: null?.result is null, so isOk gives false and isNotOk gives
 * true.
 */
fun BaseResponse?.isOk(): Boolean = this?.result == "ok"
fun BaseResponse?.isNotOk(): Boolean = this?.result != "ok"

/**
 * Добавляет листенер для вкладок, срабатывающий только при нажатии вкладок
 */
fun TabLayout.onTabSelectedListener(listener: ((position: Int) -> Unit)) {
    // Only onTabSelected forwards anything, passing the tab's zero-based position. Reselecting the
    // current tab and the unselect event are ignored. Programmatic selection also reaches the
    // listener.
    addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
        override fun onTabReselected(tab: TabLayout.Tab) {
        }

        override fun onTabSelected(tab: TabLayout.Tab) {
            listener(tab.position)
        }

        override fun onTabUnselected(tab: TabLayout.Tab) {
        }

    })
}

/**
 * Requests the keyboard with flags 0, an explicit request, unlike openKeyboardImplicit which
 * passes SHOW_IMPLICIT.
 */
fun View.openKeyboard() {
    context.openKeyboardInternal(this)
}

fun Context.openKeyboardImplicit(view: View) {
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
}

fun Context.openKeyboardInternal(view: View) {
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.showSoftInput(view, 0)
}

/**
 * Hiding goes by the view's window token, so the view must be attached to a window.
 */
fun Context.hideKeyboardInternal(view: View) {
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(view.windowToken, 0)
}

/**
 * Does nothing when the fragment has no view or is not attached to an activity.
 */
fun Fragment.hideKeyboardInternal() {
    view?.let { activity?.hideKeyboardInternal(it) }
}

/**
 * Any later change to the text, including a programmatic one, switches the error display off.
 */
fun TextInputLayout.setAutoHideError() {
    editText?.addOnTextChangedListener { isErrorEnabled = false }
}

/**
 * Accepts only digits and dots, then formats input as a day.month.year date. For example, typing
 * 01022020 shows 01.02.2020. The callback gets the extracted value once the mask is full and null
 * while it is incomplete.
 */
fun EditText.setupDateInputMask(
    useAlternativeFormats: Boolean,
    maskFilledListener: (String?) -> Unit
) {
    inputType = InputType.TYPE_CLASS_NUMBER
    keyListener = DigitsKeyListener.getInstance("1234567890.")

    MaskedTextChangedListener.installOn(
        editText = this,
        primaryFormat = "[00]{.}[00]{.}[0000]",
        affineFormats = if (useAlternativeFormats) {
            // With useAlternativeFormats, the one- and two-digit masks compete with the date mask,
            // and the CAPACITY strategy picks which format applies to the current input.
            listOf("[0]", "[00]")
        } else {
            emptyList()
        },
        affinityCalculationStrategy = AffinityCalculationStrategy.CAPACITY,
        autocomplete = true,
        valueListener = object : MaskedTextChangedListener.ValueListener {
            override fun onTextChanged(maskFilled: Boolean, extractedValue: String, formattedValue: String) {
                if (maskFilled) {
                    maskFilledListener(extractedValue)
                } else {
                    maskFilledListener(null)
                }
            }
        }
    )
}

/**
 * Same pattern as the date mask but for month and year only. For example, 032024 becomes 03.2024.
 * The callback gets null until all six digits are entered.
 */
fun EditText.setupMonthYearInputMask(
    maskFilledListener: (String?) -> Unit
) {
    inputType = InputType.TYPE_CLASS_NUMBER
    keyListener = DigitsKeyListener.getInstance("1234567890.")

    MaskedTextChangedListener.installOn(
        editText = this,
        primaryFormat = "[00]{.}[0000]",
        autocomplete = true,
        valueListener = object : MaskedTextChangedListener.ValueListener {
            override fun onTextChanged(maskFilled: Boolean, extractedValue: String, formattedValue: String) {
                if (maskFilled) {
                    maskFilledListener(extractedValue)
                } else {
                    maskFilledListener(null)
                }
            }
        }
    )
}

/**
 * Formats a ten-digit number behind a +7 or 8 prefix, with PREFIX affinity choosing the format
 * from how the input starts. Autocomplete is off, so fixed characters are not inserted ahead of
 * the user's typing. Only a full mask yields a value; otherwise the callback gets null.
 */
fun EditText.setupPhoneInputMask(
    maskFilledListener: (String?) -> Unit
) {
    inputType = InputType.TYPE_CLASS_NUMBER
    keyListener = DigitsKeyListener.getInstance("1234567890+-() ")

    MaskedTextChangedListener.installOn(
        editText = this,
        primaryFormat = "+7 ([000]) [000]-[00]-[00]",
        affineFormats = listOf("8 ([000]) [000]-[00]-[00]"),
        affinityCalculationStrategy = AffinityCalculationStrategy.PREFIX,
        autocomplete = false,
        valueListener = object : MaskedTextChangedListener.ValueListener {
            override fun onTextChanged(maskFilled: Boolean, extractedValue: String, formattedValue: String) {
                if (maskFilled) {
                    maskFilledListener(extractedValue)
                } else {
                    maskFilledListener(null)
                }
            }
        }
    )
}

/**
 * Unlike the other masks, this calls back on every change with the formatted text, full or not.
 * The given prefix is put in front of it. For example, prefix "+7 (" and text "912) 345-67-89"
 * give "+7 (912) 345-67-89". Empty text is passed through as an empty string without the prefix.
 */
fun EditText.setupPhonePrefixInputMask(
    prefix: String,
    maskFilledListener: (String?) -> Unit
) {
    inputType = InputType.TYPE_CLASS_NUMBER
    keyListener = DigitsKeyListener.getInstance("1234567890+-) ")

    MaskedTextChangedListener.installOn(
        editText = this,
        primaryFormat = "[000]) [000]-[00]-[00]",
        autocomplete = false,
        valueListener = object : MaskedTextChangedListener.ValueListener {
            override fun onTextChanged(maskFilled: Boolean, extractedValue: String, formattedValue: String) {
                when {
                    formattedValue.isEmpty() -> maskFilledListener(formattedValue)
                    else -> maskFilledListener(prefix + formattedValue)
                }
            }
        }
    )
}

/**
 * Reuses the fragment's own tag, which stays null until the fragment has been added with one.
 */
fun DialogFragment.show(fragmentManager: FragmentManager) {
    show(fragmentManager, tag)
}

fun BottomSheetDialogFragment.show(fragmentManager: FragmentManager) {
    show(fragmentManager, tag)
}

/**
 * The message's web addresses are turned into link spans.
 */
fun Context.showOperationUnavailableDialog() {
    MaterialAlertDialogBuilder(this)
        .setPositiveButton(R.string.ok, null)
        .setMessage(
            SpannableString(getString(R.string.payments_unavailable)).apply {
                Linkify.addLinks(this, Linkify.WEB_URLS)
            }
        )
        .create().apply {
            show()
            // Once the dialog is shown, its message view gets LinkMovementMethod so those links
            // respond to taps.
            findViewById<TextView>(android.R.id.message)?.movementMethod =
                LinkMovementMethod.getInstance()
        }
}

/**
 * With inProgress, the button stops taking clicks and shows buttonText followed by a spinning
 * white indicator. Otherwise it becomes clickable again and plain buttonText is restored. Callers
 * pass the text both times, because the progress state replaces it.
 */
fun Button.showProgress(buttonText: String, inProgress: Boolean, spacingDp: Int = 16) {
    when {
        inProgress -> {
            isClickable = false

            val progressDrawable = context.getProgressDrawable(0, Color.WHITE)

            // Кнопка с анимацией
            val progressSpan = object : DynamicDrawableSpan() {
                // The drawable holds its callback only weakly; the span, held by the button's
                // text, keeps it for as long as the spinner is shown.
                var drawableCallback: Drawable.Callback? = null

                // Draws the spinner so its vertical centre meets the centre of the text line. For
                // example, with baseline y 50, font top -30 and bottom 8, and a 40-pixel drawable:
                // 50 + 8 - 19 - 20 = 19. The spinner spans 19..59, centred at 39.
                override fun draw(
                    canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float,
                    top: Int, y: Int, bottom: Int, paint: Paint
                ) {
                    canvas.save()

                    val fm = paint.fontMetricsInt
                    val drawableY: Int =
                        y + fm.bottom - (fm.bottom - fm.top) / 2 - drawable.bounds.height() / 2

                    canvas.translate(x + context.dpToPx(spacingDp), drawableY.toFloat())
                    drawable.draw(canvas)

                    canvas.restore()
                }

                override fun getDrawable(): CircularProgressDrawable = progressDrawable

                override fun getSize(
                    paint: Paint,
                    text: CharSequence?,
                    start: Int,
                    end: Int,
                    fontMetricsInt: Paint.FontMetricsInt?
                ): Int {
                    // Widens the line metrics to hold the spinner when it is taller than the text,
                    // keeping the text's centre. For example, text top -30 and bottom 8 give
                    // height 38 and centre -11. A 40-pixel spinner then sets ascent/top to -31 and
                    // descent/bottom to 9.
                    val bounds = drawable.bounds

                    fontMetricsInt?.also { fontMetricsInt ->
                        val intrinsicFontMetrics = paint.fontMetricsInt
                        val intrinsicTextHeight =
                            intrinsicFontMetrics.bottom - intrinsicFontMetrics.top
                        val drawableHeight = bounds.bottom - bounds.top

                        val combinedHeight = max(intrinsicTextHeight, drawableHeight)
                        val combinedCenter =
                            intrinsicFontMetrics.top + intrinsicTextHeight / 2

                        val ascent = combinedCenter - combinedHeight / 2
                        val descent = combinedCenter + combinedHeight / 2

                        fontMetricsInt.ascent = ascent
                        fontMetricsInt.descent = descent

                        fontMetricsInt.top = ascent
                        fontMetricsInt.bottom = descent
                    }

                    // The reported width includes the dp gap, matching the offset used in draw.
                    return bounds.width() + context.dpToPx(spacingDp)
                }
            }

            // The trailing space is the character the span replaces, so the spinner sits after the
            // text.
            val spannableString = SpannableString("$buttonText ")
            spannableString.setSpan(
                progressSpan, spannableString.length - 1, spannableString.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // Each animation frame of the drawable invalidates the button, which redraws the span.
            progressSpan.drawableCallback = object : Drawable.Callback {
                override fun invalidateDrawable(who: Drawable) = invalidate()

                override fun scheduleDrawable(who: Drawable, what: Runnable, `when`: Long) {
                }

                override fun unscheduleDrawable(who: Drawable, what: Runnable) {
                }
            }
            progressDrawable.callback = progressSpan.drawableCallback

            progressDrawable.start()

            text = spannableString
        }
        else -> {
            isClickable = true
            // The spinner runs until it is stopped, so the one that the progress text holds is
            // stopped before that text is replaced.
            (text as? Spanned)?.getSpans(0, text.length, DynamicDrawableSpan::class.java)
                ?.forEach { (it.drawable as? CircularProgressDrawable)?.stop() }
            text = buttonText
        }
    }
}

fun Fragment.addBackCallback(onBackPressed: (OnBackPressedCallback) -> Unit): OnBackPressedCallback {
    return requireActivity().onBackPressedDispatcher.addCallback(
        requireActivity()
    ) { onBackPressed(this) }
}

fun Fragment.getDefaultAppBarConfiguration(): AppBarConfiguration {
    return AppBarConfiguration.Builder()
        .setFallbackOnNavigateUpListener(object : AppBarConfiguration.OnNavigateUpListener {
            override fun onNavigateUp(): Boolean {
                requireActivity().onBackPressed()
                return true
            }
        }).build()
}

fun View.addOnGetFocusListener(listener: () -> Unit) {
    onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
        if (hasFocus) {
            listener()
        }
    }
}

fun EditText.addOnTextChangedListener(listener: (String) -> Unit): TextWatcher {
    val textWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(
            s: CharSequence,
            start: Int,
            before: Int,
            count: Int
        ) = listener(s.toString())

    }
    addTextChangedListener(textWatcher)
    return textWatcher
}

fun View.addRipple() {
    TypedValue()
        .also { context.theme.resolveAttribute(R.attr.selectableItemBackground, it, true) }
        .also { setBackgroundResource(it.resourceId) }
}

/**
 * Rebuilds the query in its existing order and swaps in newValue for key, or appends key when it
 * is absent. For example, a=1&b=2 with key b and value 3 gives a=1&b=3, and with key c gives
 * a=1&b=2&c=3. Names are taken as a distinct set and each keeps only its first value, so a=1&a=2
 * comes back as a=1.
 */
fun Uri.addUriParameter(key: String, newValue: String): Uri {
    val params = buildUpon()
    params.clearQuery()
    var replaced = false

    for (paramName in queryParameterNames) {
        val value = when {
            paramName == key -> newValue.also { replaced = true }
            else -> getQueryParameter(paramName)
        }

        params.appendQueryParameter(paramName, value)
    }
    if (replaced.not()) {
        params.appendQueryParameter(key, newValue)
    }
    return params.build()
}

/**
 * Диспоузит этот Disposable по завершении потока condition.takeWhile { !value }
 */
fun Disposable.disposeWhen(condition: Observable<Boolean>): Disposable {
    // Returns a composite holding both this disposable and the condition subscription, so
    // disposing the result stops both. For example, emissions false, false, true dispose this at
    // the true. If condition completes first, this is disposed as well. An error from condition is
    // swallowed and disposes nothing.
    return CompositeDisposable().also { compositeDisposable ->
        compositeDisposable.addAll(
            condition.takeWhile { value -> !value }
                .subscribe({ }, { }, {
                    dispose()
                }),
            this
        )
    }
}

/**
 * The result is truncated, not rounded. At density 2.625, 16 dp gives 42 and 1 dp gives 2.
 */
fun Context.dpToPx(dp: Int): Int =
    TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dp.toFloat(),
        resources.displayMetrics
    ).toInt()

/**
 * Null or 0 clears the end drawable, and the other three are kept. The relative array is ordered
 * start, top, end, bottom; the older one is left, top, right, bottom.
 */
fun TextView.drawableEnd(@DrawableRes drawableRes: Int?) {
    val drawable = if (drawableRes == null || drawableRes == 0) {
        null
    } else {
        AppCompatResources.getDrawable(context, drawableRes)
    }
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
        setCompoundDrawablesRelativeWithIntrinsicBounds(
            compoundDrawablesRelative[0], compoundDrawablesRelative[1],
            drawable, compoundDrawablesRelative[3]
        )
    } else {
        setCompoundDrawablesWithIntrinsicBounds(
            compoundDrawables[0], compoundDrawables[1],
            drawable, compoundDrawables[3]
        )
    }
}

/**
 * Takes a non-null id. 0 clears the start drawable, and the other sides are kept.
 */
fun TextView.drawableStart(@DrawableRes drawableRes: Int) {
    val drawable = if (drawableRes == 0) {
        null
    } else {
        AppCompatResources.getDrawable(context, drawableRes)
    }
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
        setCompoundDrawablesRelativeWithIntrinsicBounds(
            drawable, compoundDrawablesRelative[1], compoundDrawablesRelative[2],
            compoundDrawablesRelative[3]
        )
    } else {
        setCompoundDrawablesWithIntrinsicBounds(
            drawable, compoundDrawables[1], compoundDrawables[2],
            compoundDrawables[3]
        )
    }
}

/**
 * Null or 0 clears the top drawable, and the other sides are kept.
 */
fun TextView.drawableTop(@DrawableRes drawableRes: Int?) {
    val drawable = if (drawableRes == null || drawableRes == 0) {
        null
    } else {
        AppCompatResources.getDrawable(context, drawableRes)
    }
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
        setCompoundDrawablesRelativeWithIntrinsicBounds(
            compoundDrawablesRelative[0], drawable, compoundDrawablesRelative[2],
            compoundDrawablesRelative[3]
        )
    } else {
        setCompoundDrawablesWithIntrinsicBounds(
            compoundDrawables[0], drawable, compoundDrawables[2],
            compoundDrawables[3]
        )
    }
}

/**
 * Does nothing until the dialog exists. The cast expects the dialog to be a BottomSheetDialog.
 */
fun BottomSheetDialogFragment.expand() {
    val dialog = dialog
    if (dialog != null) {
        val bottomSheetBehavior = (dialog as BottomSheetDialog).behavior
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }
}

fun ViewGroup.inflate(layoutRes: Int, attachToRoot: Boolean = false): View =
    LayoutInflater.from(context).inflate(layoutRes, this, attachToRoot)

/**
 * A configuration change means the activity is being recreated, so the component is kept. Every
 * other case returns true.
 */
fun Activity.isNeedRemoveComponent(): Boolean =
    when {
        isChangingConfigurations -> false
        isFinishing -> true
        else -> true
    }

/**
 * Returns false during the activity's configuration change and true when it is finishing.
 * Otherwise it returns true only when this fragment or one of its ancestors is being removed.
 */
fun Fragment.isNeedRemoveComponent(): Boolean =
    when {
        activity?.isChangingConfigurations == true -> false
        activity?.isFinishing == true -> true
        else -> isRemovingWithParents(this)
    }

// Фрагмент удаляется сам или вместе с одним из родительских фрагментов
private fun isRemovingWithParents(fragment: Fragment): Boolean =
    fragment.isRemoving
            || (fragment.parentFragment?.let { isRemovingWithParents(it) } ?: false)

/**
 * Compares ContextCompat's result with PERMISSION_GRANTED, so any other result counts as not
 * granted.
 */
fun Context.isPermissionGranted(permission: String): Boolean {
    return ContextCompat.checkSelfPermission(
        this,
        permission
    ) == PackageManager.PERMISSION_GRANTED
}

/**
 * doOnTerminate runs on success or error but not on disposal. A Single disposed mid-flight leaves
 * the flag at true.
 */
fun <T> io.reactivex.Single<T>.handleProgress(
    progressLambda: (inProgress: Boolean) -> Unit
): io.reactivex.Single<T> = this
    .doOnSubscribe { progressLambda(true) }
    .doOnTerminate { progressLambda(false) }

/**
 * doFinally resets the flag after completion, error or disposal.
 */
fun Completable.handleProgress(
    progressLambda: (inProgress: Boolean) -> Unit
): Completable = this
    .doOnSubscribe { progressLambda(true) }
    .doFinally { progressLambda(false) }

/**
 * Same as the Completable version: doFinally also covers disposal.
 */
fun <T> Observable<T>.handleProgress(
    progressLambda: (inProgress: Boolean) -> Unit
): Observable<T> = this
    .doOnSubscribe { progressLambda(true) }
    .doFinally { progressLambda(false) }

fun Context.getProgressDrawable(
    progressRadius: Int = 0,
    @ColorInt vararg colors: Int
): CircularProgressDrawable {
    // progressRadius is handed to setStyle, so it chooses one of the drawable's size presets.
    return CircularProgressDrawable(this).apply {
        setStyle(progressRadius)
        // Without explicit colours, the theme's colorPrimary is used.
        if (colors.isNotEmpty()) {
            setColorSchemeColors(*colors)
        } else {
            setColorSchemeColors(ContextCompat.getColor(this@getProgressDrawable, R.color.colorPrimary))
        }

        // Bounds are a square of twice the truncated sum. For example, centerRadius 22.5 and
        // strokeWidth 3 give 25 * 2 = 50 pixels, which getSize and draw in showProgress rely on.
        val progressDrawableSize =
            (centerRadius + strokeWidth).toInt() * 2
        setBounds(0, 0, progressDrawableSize, progressDrawableSize)
    }
}
