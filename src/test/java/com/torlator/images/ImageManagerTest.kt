package com.torlator.images

import android.app.Application
import org.robolectric.annotation.Config
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.widget.ImageView
import com.sun.net.httpserver.HttpServer
import com.torlator.images.ir.BRImageRunnable
import java.io.ByteArrayOutputStream
import java.net.InetSocketAddress
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ImageManagerTest {

    @Test
    fun getImageDownloadsIntoTheCacheAndShowsTheBitmap() {
        val png = ByteArrayOutputStream().also {
            Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
        }.toByteArray()
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/logo.png") { exchange ->
                exchange.sendResponseHeaders(200, png.size.toLong())
                exchange.responseBody.use { it.write(png) }
            }
            start()
        }
        try {
            val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
            val service = Robolectric.buildService(ImageDownloadService::class.java).create().get()
            val imageView = ImageView(activity)
            val url = "http://127.0.0.1:${server.address.port}/logo.png"
            val imageManager = ImageManager(activity, DecodedBitmapCache(1 shl 20))
            imageManager.getImage(url, BRImageRunnable(imageView))
            service.onStartCommand(shadowOf(activity).nextStartedService, 0, 1)

            val deadline = System.currentTimeMillis() + 10_000
            while (imageView.drawable == null && System.currentTimeMillis() < deadline) {
                Thread.sleep(20)
                shadowOf(Looper.getMainLooper()).idle()
            }
            assertEquals(8, (imageView.drawable as BitmapDrawable).bitmap.width)
            assertTrue(ImageDiskCache.isCacheOk(ImageDownloadRequest.from(activity, null, url)))
            imageManager.onDestroy()
        } finally {
            server.stop(0)
        }
    }
}
