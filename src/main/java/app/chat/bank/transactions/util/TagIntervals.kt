/*
 * Scans text for hashtag ranges as start-inclusive, end-exclusive index pairs that callers can
 * feed to span setters.
 */
package app.chat.bank.transactions.util

import android.text.Editable
import android.text.SpannableString

/**
 * Each '#' at once adds a one-character pair (i, i+1). A later space closes the tag with (start,
 * spaceIndex), and reaching the last character closes it with (start, length), so most tags give
 * two pairs. A '#' inside an open tag restarts it: "#a#b" yields (0,1), (2,3), (2,4). A '#' as the
 * last character yields only its one-character pair. Empty text returns an empty list.
 */
fun Editable.getTagsIndexIntervals(): ArrayList<Pair<Int, Int>> {

    val tagsIntervals = arrayListOf<Pair<Int, Int>>()
    var tagSelected = -1
    var tagStart: Int
    for (i in 0 until this.length) {
        val char = this[i]
        if (char == '#') {
            tagSelected = i
            tagStart = tagSelected
            tagsIntervals.add(Pair(tagStart, tagStart + 1))
        } else if (tagSelected >= 0) {

            if (char == ' ') {
                tagsIntervals.add(Pair(tagSelected, i))
                tagSelected = -1

            } else {
                if (i == this.length - 1) {
                    tagsIntervals.add(Pair(tagSelected, this.length))
                    tagSelected = -1
                }
            }
        }
    }

    return tagsIntervals
}


/**
 * Same scan as the Editable version, applied to a SpannableString.
 */
fun SpannableString.getTagsIndexIntervals(): ArrayList<Pair<Int, Int>> {

    val tagsIntervals = arrayListOf<Pair<Int, Int>>()
    var tagSelected = -1
    var tagStart: Int
    for (i in 0 until this.length) {
        val char = this[i]
        if (char == '#') {
            tagSelected = i
            tagStart = tagSelected
            tagsIntervals.add(Pair(tagStart, tagStart + 1))
        } else if (tagSelected >= 0) {

            if (char == ' ') {
                tagsIntervals.add(Pair(tagSelected, i))
                tagSelected = -1

            } else {
                if (i == this.length - 1) {
                    tagsIntervals.add(Pair(tagSelected, this.length))
                    tagSelected = -1
                }
            }
        }
    }

    return tagsIntervals
}
