// Stand-in for Input Mask's AffinityCalculationStrategy (com.redmadrobot:input-mask-android,
// served by no registry): how MaskedTextChangedListener rates each of its masks against the text,
// to pick the best; the primary mask wins a tie.
package com.redmadrobot.inputmask.helper

enum class AffinityCalculationStrategy {
    /** +1 for each character the mask takes as it is, -1 for each it drops or has to insert. */
    WHOLE_STRING,

    /** Length of the common prefix of the text and the formatted text. */
    PREFIX,

    /** The text's length less the mask's length; a text longer than the mask rates lowest. */
    CAPACITY;

    internal fun affinity(mask: Mask, text: String, caret: Int, autocomplete: Boolean): Int = when (this) {
        WHOLE_STRING -> mask.apply(text, caret, autocomplete).affinity
        PREFIX -> mask.apply(text, caret, autocomplete).formattedText.commonPrefixWith(text).length
        CAPACITY -> if (text.length > mask.totalTextLength()) Int.MIN_VALUE else text.length - mask.totalTextLength()
    }
}
