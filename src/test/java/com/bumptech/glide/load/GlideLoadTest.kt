/*
 * Tests Glide's image header parsing and a full image load under Robolectric. A 6×4 PNG made with
 * ImageIO and a hand-built JPEG byte array are given to ImageHeaderParserUtils in two forms: as
 * streams that report no mark support, and as ByteBuffers. The test checks the image type and
 * orientation for each. The PNG is then loaded into an ImageView, and the test polls the main
 * looper until a drawable arrives, so the decoded width can be checked.
 */
package com.bumptech.glide.load

import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.ImageHeaderParser.ImageType
import com.bumptech.glide.load.engine.bitmap_recycle.LruArrayPool
import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser
import java.awt.image.BufferedImage
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.FilterInputStream
import java.nio.ByteBuffer
import javax.imageio.ImageIO
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GlideLoadTest {
    /**
     * The PNG is encoded once per test instance; its width of 6 is what the load test expects
     * after decoding.
     */
    private val png = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(6, 4, BufferedImage.TYPE_INT_RGB), "png", it) }.toByteArray()

    // A JPEG start with an EXIF segment whose orientation tag is 6 (rotate 90).
    private val jpeg = intArrayOf(
        0xFF, 0xD8, 0xFF, 0xE1, 0x00, 0x22, 'E'.code, 'x'.code, 'i'.code, 'f'.code, 0, 0,
        'M'.code, 'M'.code, 0x00, 0x2A, 0, 0, 0, 8, 0, 1, 0x01, 0x12, 0, 3, 0, 0, 0, 1, 0, 6, 0, 0, 0, 0, 0, 0, 0xFF, 0xD9
    ).map { it.toByte() }.toByteArray()

    /**
     * markSupported returns false, so header reading is tested on a stream that cannot be marked.
     * The array pool is passed with these streams.
     */
    private fun unmarkable(bytes: ByteArray) = object : FilterInputStream(ByteArrayInputStream(bytes)) {
        override fun markSupported() = false
    }

    @Test
    fun headerUtilsReadTypeAndOrientation() {
        val parsers = listOf<ImageHeaderParser>(DefaultImageHeaderParser())
        val pool = LruArrayPool()
        assertEquals(ImageType.PNG, ImageHeaderParserUtils.getType(parsers, unmarkable(png), pool))
        assertEquals(ImageType.JPEG, ImageHeaderParserUtils.getType(parsers, ByteBuffer.wrap(jpeg)))
        assertEquals(6, ImageHeaderParserUtils.getOrientation(parsers, unmarkable(jpeg), pool))
        // A PNG has no EXIF orientation; -1 is the result expected for it.
        assertEquals(-1, ImageHeaderParserUtils.getOrientation(parsers, ByteBuffer.wrap(png), pool))
    }

    @Test
    fun glideLoadsImageIntoImageView() {
        val context = RuntimeEnvironment.getApplication()
        val view = ImageView(context)
        // override(6, 4) requests the image's own size, so the decoded bitmap keeps width 6.
        Glide.with(context).load(png).override(6, 4).into(view)
        // The load finishes off the main thread. Each round sleeps 20 ms and then idles the main
        // looper so posted results reach the view. After 10 s the loop stops, and a still-null
        // drawable makes the cast below fail.
        val deadline = System.currentTimeMillis() + 10_000
        while (view.drawable == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(6, (view.drawable as BitmapDrawable).bitmap.width)
    }
}
