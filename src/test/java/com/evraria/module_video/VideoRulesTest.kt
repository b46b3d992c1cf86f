/*
 * Checks that getRandomNumber gives the same value for the same text, stays inside its range and
 * reaches every value of a small range. It also checks that getRandomList takes distinct elements
 * from its list without going past the list's size.
 */
package com.evraria.module_video

import com.evraria.module_video.entity.getRandomList
import com.evraria.module_video.entity.getRandomNumber
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class VideoRulesTest {
    @Test
    fun randomNumberIsStableForATextAndWithinBounds() {
        val texts = (1..300).map { "BV$it" }
        texts.forEach { t ->
            assertEquals(t.getRandomNumber(), getRandomNumber(t))
            assertTrue(t.getRandomNumber() in 50..500)
            val n = getRandomNumber(t, 2, 3, 5)
            assertEquals(n, getRandomNumber(t, 2, 3, 5))
            assertTrue(n in 3..5)
        }
        // Over 300 texts, each of 3, 4 and 5 must appear, so results spread across the whole range
        // rather than sticking to one end.
        assertEquals(setOf(3, 4, 5), texts.map { getRandomNumber(it, 2, 3, 5) }.toSet())
        // When start equals end, only one value is possible.
        assertEquals(7, getRandomNumber("x", start = 7, end = 7))
    }

    @Test
    fun randomListReturnsAtMostN() {
        val list = (1..18).toList()
        val picked = list.getRandomList(16)
        assertEquals(16, picked.toSet().size)
        assertTrue(list.containsAll(picked))
        // Asking for more than the 18 elements returns each element once; sorting undoes the
        // random order before comparing.
        assertEquals(list, list.getRandomList(20).sorted())
    }
}
