// Stand-in for VerificationCodeEditText of VercodeEditText (com.justkiddingbaby:vercodeedittext,
// served by no registry): an edit text for a code of a fixed number of figures (4, or the layout's
// "figures" attribute). It reports each change to its listener, and the whole code once all
// figures are entered; it takes no more figures than that.
package com.jkb.vcedittext;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class VerificationCodeEditText extends AppCompatEditText implements VerificationAction {

    private int figures = 4;
    private OnVerificationCodeChangedListener listener;

    public VerificationCodeEditText(Context context) {
        super(context);
        init(null);
    }

    public VerificationCodeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public VerificationCodeEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                if ("figures".equals(attrs.getAttributeName(i))) {
                    figures = attrs.getAttributeIntValue(i, figures);
                }
            }
        }
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(figures)});
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (listener != null) {
                    listener.onVerCodeChanged(s, start, before, count);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == figures && listener != null) {
                    listener.onInputCompleted(s);
                }
            }
        });
    }

    @Override
    public void setOnVerificationCodeChangedListener(OnVerificationCodeChangedListener listener) {
        this.listener = listener;
    }
}
