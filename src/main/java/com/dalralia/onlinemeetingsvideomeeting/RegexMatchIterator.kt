/*
 * Splits a string into the index ranges that lie between successive matches returned by a search
 * function, in the manner of a split. hasNext and next share a lazy state: calculateNext fills
 * currentMatch only when state is -1, and next resets state to -1 after handing the range out, so
 * repeated hasNext calls never skip a range.
 */
package com.dalralia.onlinemeetingsvideomeeting

class RegexMatchIterator(@JvmField val input: StringSpanSequence) : Iterator<IntRange> {
    @JvmField
    var matchCount = 0

    @JvmField
    var nextSearchIndex: Int = input.start.coerceIn(0, input.input.length)

    @JvmField
    var nextIndex: Int = nextSearchIndex

    @JvmField
    var state: Int = -1 // -1 means we haven't calculated this.nextItem yet; 0 means end-of-input; 1 means we're in the middle of tokenization

    @JvmField
    var currentMatch: IntRange? = null

    fun calculateNext() {
        when {
            nextIndex < 0 -> {
                state = 0 // Negative nextIndex -> input sequence overflow, correct end of iteration
                currentMatch = null
            }
            (input.end > 0 && ++matchCount >= input.end) || nextIndex > input.input.length -> {
                currentMatch = IntRange(nextSearchIndex, input.input.lastIndex)
                nextIndex = -1
                state = 1
            }
            else -> {
                val match = (input.parent as Function2<Any?, Any?, Any?>).invoke(input.input, nextIndex) as Pair<*, *>?
                if (match == null) {
                    currentMatch = IntRange(nextSearchIndex, input.input.lastIndex)
                    nextIndex = -1
                } else {
                    val index = (match.first as Number).toInt()
                    val length = (match.second as Number).toInt()
                    currentMatch = nextSearchIndex until index
                    nextSearchIndex = index + length
                    // Empty match at the end should be ignored
                    nextIndex = nextSearchIndex + if (length == 0) 1 else 0
                }
                state = 1
            }
        }
    }

    override fun next(): IntRange {
        if (state == -1)
            calculateNext()
        if (state == 0)
            throw NoSuchElementException()
        val result = currentMatch
        currentMatch = null
        state = -1
        return result as IntRange
    }

    override fun hasNext(): Boolean {
        if (state == -1)
            calculateNext()
        return state == 1
    }
}
