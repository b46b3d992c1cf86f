/*
 * Robolectric tests for two helpers. await hands an AndroidObservable's result to its callback,
 * bound to an activity, and on failure only logs the error. copyImageToGallery inserts one
 * MediaStore image row and writes the stream's bytes into it.
 */
package com.yh.function.utils

import android.content.ContentUris
import android.provider.MediaStore.Images.Media
import androidx.fragment.app.FragmentActivity
import com.evraria.lib_network.discory.AndroidObservable
import com.evraria.lib_network.discory.idleUntil
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.io.ByteArrayOutputStream

@RunWith(RobolectricTestRunner::class)
class UtilExtTest {
    private val owner = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    @Test
    fun awaitHandsResultToOnSuccess() {
        var got: String? = null
        // idleUntil keeps going until the callback has stored the value.
        AndroidObservable { "ok" }.await(owner) { got = it }
        idleUntil { got != null }
        assertEquals("ok", got)
    }

    @Test
    fun awaitOnlyLogsAnError() {
        var called = false
        // error throws IllegalStateException with "boom"; the callback must not run, and the test
        // waits until that message shows up in ShadowLog.
        AndroidObservable<String> { error("boom") }.await(owner) { called = true }
        idleUntil { ShadowLog.getLogs().any { "boom" in it.msg } }
        assertFalse(called)
    }

    @Test
    fun copyImageToGalleryInsertsNamedImageAndCopiesBytes() {
        val resolver = RuntimeEnvironment.getApplication().contentResolver
        val out = ByteArrayOutputStream()
        // Robolectric's FakeMediaProvider gives the first image row id 1
        shadowOf(resolver).registerOutputStream(ContentUris.withAppendedId(Media.EXTERNAL_CONTENT_URI, 1), out)
        copyImageToGallery(byteArrayOf(1, 2, 3).inputStream(), resolver, "x.png")
        // Exactly one insert is made; the name "x.png" goes with the MIME type image/png.
        val insert = shadowOf(resolver).insertStatements.single()
        assertEquals(Media.EXTERNAL_CONTENT_URI, insert.uri)
        assertEquals("x.png", insert.contentValues.getAsString(Media.DISPLAY_NAME))
        assertEquals("image/png", insert.contentValues.getAsString(Media.MIME_TYPE))
        assertArrayEquals(byteArrayOf(1, 2, 3), out.toByteArray())
    }
}
