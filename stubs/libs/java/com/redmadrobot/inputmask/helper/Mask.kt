// Stand-in for Input Mask's Mask (com.redmadrobot:input-mask-android, served by no registry): a
// format such as "+7 ([000]) [000]-[00]-[00]" applied to a text.
//   [...]  characters the user types, which make the extracted value: 0 digit, 9 optional digit,
//          A letter, a optional letter, _ letter or digit, - optional letter or digit, a custom
//          Notation's character, and … after one of these for "any number more of the same".
//          Within a block the required characters come before the optional ones ("[9900]" is read
//          as "[0099]").
//   {...}  fixed characters: shown, and part of the extracted value.
//   other  free characters: shown only.
// A backslash takes the next character literally.
package com.redmadrobot.inputmask.helper

import com.redmadrobot.inputmask.model.Notation

internal class Mask(format: String, customNotations: List<Notation>) {

    class Result(
        val formattedText: String,
        val caretPosition: Int,
        val extractedValue: String,
        val affinity: Int,
        val complete: Boolean
    )

    private sealed class State {
        class Value(val accepts: (Char) -> Boolean, val optional: Boolean, val elliptical: Boolean) : State()
        class Fixed(val char: Char) : State()
        class Free(val char: Char) : State()
    }

    private val states: List<State> = compile(format, customNotations)

    private fun compile(format: String, customNotations: List<Notation>): List<State> {
        val result = ArrayList<State>()
        var block = ArrayList<State.Value>()
        var inValue = false
        var inFixed = false
        var escaped = false
        for (c in format) {
            if (!escaped) {
                when {
                    c == '\\' -> { escaped = true; continue }
                    c == '[' && !inFixed -> { inValue = true; block = ArrayList(); continue }
                    c == ']' && inValue -> {
                        inValue = false
                        // required first, "…" stays behind the character it repeats
                        val elliptical = block.filter { it.elliptical }
                        result.addAll(block.filter { !it.elliptical }.sortedBy { it.optional } + elliptical)
                        continue
                    }
                    c == '{' && !inValue -> { inFixed = true; continue }
                    c == '}' && inFixed -> { inFixed = false; continue }
                }
            }
            escaped = false
            when {
                inValue -> block.add(valueState(c, block.lastOrNull(), customNotations, format))
                inFixed -> result.add(State.Fixed(c))
                else -> result.add(State.Free(c))
            }
        }
        require(!inValue && !inFixed) { "unclosed block in mask format \"$format\"" }
        return result
    }

    private fun valueState(c: Char, previous: State.Value?, customNotations: List<Notation>, format: String): State.Value {
        customNotations.firstOrNull { it.character == c }?.let { notation ->
            return State.Value({ it in notation.characterSet }, notation.isOptional, false)
        }
        return when (c) {
            '0' -> State.Value(Char::isDigit, false, false)
            '9' -> State.Value(Char::isDigit, true, false)
            'A' -> State.Value(Char::isLetter, false, false)
            'a' -> State.Value(Char::isLetter, true, false)
            '_' -> State.Value(Char::isLetterOrDigit, false, false)
            '-' -> State.Value(Char::isLetterOrDigit, true, false)
            '…' -> State.Value(requireNotNull(previous) { "\"…\" must follow a character in \"$format\"" }.accepts, true, true)
            else -> throw IllegalArgumentException("unknown character '$c' in a [] block of \"$format\"")
        }
    }

    /** Number of characters the mask needs (optional ones not counted). */
    fun totalTextLength(): Int = states.count { !(it is State.Value && it.optional && !it.elliptical) }

    /**
     * Formats the text; caret is where the caret stands in it. With autocomplete, and the caret at
     * the end, the fixed and free characters that follow the text are added too.
     */
    fun apply(text: String, caret: Int, autocomplete: Boolean): Result {
        val formatted = StringBuilder()
        val extracted = StringBuilder()
        var affinity = 0
        var newCaret = 0
        var stateIndex = 0
        var charIndex = 0
        while (stateIndex < states.size && charIndex < text.length) {
            val c = text[charIndex]
            val beforeCaret = charIndex < caret
            when (val state = states[stateIndex]) {
                is State.Value -> when {
                    state.accepts(c) -> {
                        formatted.append(c)
                        extracted.append(c)
                        charIndex++
                        affinity++
                        if (!state.elliptical) stateIndex++
                        if (beforeCaret) newCaret = formatted.length
                    }
                    state.optional && !state.elliptical -> {
                        stateIndex++
                        affinity--
                    }
                    else -> {
                        // the character does not fit: it is dropped
                        charIndex++
                        affinity--
                    }
                }
                is State.Fixed -> {
                    formatted.append(state.char)
                    extracted.append(state.char)
                    if (c == state.char) { charIndex++; affinity++ } else affinity--
                    stateIndex++
                    if (beforeCaret) newCaret = formatted.length
                }
                is State.Free -> {
                    formatted.append(state.char)
                    if (c == state.char) { charIndex++; affinity++ } else affinity--
                    stateIndex++
                    if (beforeCaret) newCaret = formatted.length
                }
            }
        }
        if (autocomplete && caret >= text.length) {
            while (stateIndex < states.size) {
                val state = states[stateIndex]
                when (state) {
                    is State.Fixed -> { formatted.append(state.char); extracted.append(state.char) }
                    is State.Free -> formatted.append(state.char)
                    is State.Value -> break
                }
                stateIndex++
                newCaret = formatted.length
            }
        }
        return Result(formatted.toString(), newCaret, extracted.toString(), affinity, noMandatoryCharactersLeft(stateIndex))
    }

    private fun noMandatoryCharactersLeft(from: Int): Boolean {
        for (state in states.subList(from, states.size)) {
            when (state) {
                is State.Value -> if (state.elliptical) return true else if (!state.optional) return false
                is State.Fixed -> return false
                is State.Free -> Unit
            }
        }
        return true
    }
}
