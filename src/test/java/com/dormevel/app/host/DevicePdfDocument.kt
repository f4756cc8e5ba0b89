package com.dormevel.app.host

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.pdf.PdfDocument
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import java.io.ByteArrayOutputStream
import java.io.OutputStream
import java.util.zip.DeflaterOutputStream

/**
 * A PDF document as a device writes it: Robolectric has no PDF writer (its document starts closed), so each page is
 * drawn on a bitmap of the page's size, and the document is written as a PDF of those pages, one image a page.
 */
@Implements(PdfDocument::class)
class DevicePdfDocument {
    @RealObject private lateinit var real: PdfDocument
    private val drawn = mutableListOf<Pair<PdfDocument.PageInfo, Bitmap>>()
    private var current: PdfDocument.Page? = null
    private var bitmap: Bitmap? = null

    @Implementation
    fun startPage(info: PdfDocument.PageInfo): PdfDocument.Page {
        check(current == null) { "current page not finished!" }
        val page = Bitmap.createBitmap(info.pageWidth, info.pageHeight, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }
        bitmap = page
        return PdfDocument.Page::class.java.getDeclaredConstructor(Canvas::class.java, PdfDocument.PageInfo::class.java)
            .apply { isAccessible = true }.newInstance(Canvas(page), info).also { current = it }
    }

    @Implementation
    fun finishPage(page: PdfDocument.Page) {
        require(page === current) { "invalid page" }
        drawn += page.info to bitmap!!
        current = null
    }

    @Implementation
    fun getPages(): List<PdfDocument.PageInfo> = drawn.map { it.first }

    @Implementation
    fun writeTo(out: OutputStream) {
        val pdf = ByteArrayOutputStream()
        val offsets = mutableListOf<Int>()
        fun obj(body: String, stream: ByteArray? = null) {
            offsets += pdf.size()
            pdf.write("${offsets.size} 0 obj\n$body\n".toByteArray())
            if (stream != null) { pdf.write("stream\n".toByteArray()); pdf.write(stream); pdf.write("\nendstream\n".toByteArray()) }
            pdf.write("endobj\n".toByteArray())
        }
        pdf.write("%PDF-1.4\n".toByteArray())
        obj("<< /Type /Catalog /Pages 2 0 R >>")
        obj("<< /Type /Pages /Kids [${drawn.indices.joinToString(" ") { "${3 + it * 3} 0 R" }}] /Count ${drawn.size} >>")
        for ((i, page) in drawn.withIndex()) {
            val (info, image) = page
            val rgb = ByteArrayOutputStream()
            DeflaterOutputStream(rgb).use { z ->
                val pixels = IntArray(image.width * image.height).also { image.getPixels(it, 0, image.width, 0, 0, image.width, image.height) }
                for (p in pixels) { z.write(p shr 16 and 0xff); z.write(p shr 8 and 0xff); z.write(p and 0xff) }
            }
            val content = "q ${info.pageWidth} 0 0 ${info.pageHeight} 0 0 cm /Im Do Q".toByteArray()
            val n = 3 + i * 3
            obj("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 ${info.pageWidth} ${info.pageHeight}] /Resources << /XObject << /Im ${n + 2} 0 R >> >> /Contents ${n + 1} 0 R >>")
            obj("<< /Length ${content.size} >>", content)
            obj("<< /Type /XObject /Subtype /Image /Width ${image.width} /Height ${image.height} /ColorSpace /DeviceRGB /BitsPerComponent 8 /Filter /FlateDecode /Length ${rgb.size()} >>", rgb.toByteArray())
        }
        val xref = pdf.size()
        pdf.write("xref\n0 ${offsets.size + 1}\n0000000000 65535 f \n${offsets.joinToString("") { "%010d 00000 n \n".format(it) }}".toByteArray())
        pdf.write("trailer\n<< /Size ${offsets.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n".toByteArray())
        out.write(pdf.toByteArray())
    }

    @Implementation
    fun close() {
        check(current == null) { "current page not finished!" }
    }
}
