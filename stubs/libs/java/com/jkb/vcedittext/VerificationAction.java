// Stand-in for VerificationAction of VercodeEditText (com.justkiddingbaby:vercodeedittext, served
// by no registry): what a verification-code field offers.
package com.jkb.vcedittext;

public interface VerificationAction {

    void setOnVerificationCodeChangedListener(OnVerificationCodeChangedListener listener);

    interface OnVerificationCodeChangedListener {

        /** Every change of the entered text. */
        void onVerCodeChanged(CharSequence s, int start, int before, int count);

        /** The code has all its figures. */
        void onInputCompleted(CharSequence s);
    }
}
