/*
 * Builds little-endian packet bodies by hand and checks that RealNameAuth reads each field at a
 * fixed offset. It also covers bodies too short to hold the trailing fields.
 */
package com.evleto.live.model

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.nio.ByteBuffer
import java.nio.ByteOrder

/** The room server's real-name packet body (job 13: the Home screen reads it after login). */
class RealNameAuthTest {

    /**
     * Writes an int flag at 0, the ID string from 4, status 2 at 44, then force at 48 and residue
     * at 52, each only if the size leaves room.
     */
    private fun body(size: Int, flag: Int, force: Int, residue: Int): ByteArray {
        val b = ByteBuffer.allocate(size).order(ByteOrder.LITTLE_ENDIAN)
        b.putInt(0, flag)
        "110101199001011234".toByteArray().forEachIndexed { i, c -> b.put(4 + i, c) }
        b.putInt(44, 2)
        if (size >= 52) b.putInt(48, force)
        if (size >= 56) b.putInt(52, residue)
        return b.array()
    }

    @Test
    fun decodesTheFixedLayout() {
        val auth = RealNameAuth(body(56, 1, 1, 3))
        assertTrue(auth.isRealNameAuth)
        assertEquals("110101199001011234", auth.idCard)
        assertEquals(2, auth.status)
        assertTrue(auth.isForce)
        assertEquals(3, auth.residueNum)
    }

    @Test
    fun onlyOneCountsAndShortBodiesReadZero() {
        // A flag of 2 reads as not authenticated, because only 1 counts.
        val auth = RealNameAuth(body(52, 2, 1, 3))
        assertFalse(auth.isRealNameAuth)
        assertTrue(auth.isForce)
        assertEquals(0, auth.residueNum)    // no room for the field at 52
    }
}
