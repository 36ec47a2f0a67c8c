// Stand-in for Input Mask's Notation (com.redmadrobot:input-mask-android, served by no registry):
// a mask character of the app's own, standing for any one character of characterSet.
package com.redmadrobot.inputmask.model

data class Notation(
    val character: Char,
    val characterSet: String,
    val isOptional: Boolean
)
