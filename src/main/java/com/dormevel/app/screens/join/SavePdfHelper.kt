/*
 * Renders automatic renewal and e-signature terms from HTML into a single-page PDF in the public
 * Downloads folder and reports the outcome with a toast. findAvailableFile picks an unused file
 * name, and buildTermsHtml merges the two HTML bodies under a dated heading.
 * saveTermsAndConditionsPdf lays that text out, sizes one page to fit it and writes the file. Any
 * exception is caught and shown as an error toast instead of being thrown.
 */
package com.dormevel.app.screens.join

import android.content.Context
import android.graphics.pdf.PdfDocument
import android.os.Environment
import android.print.PrintAttributes
import android.print.pdf.PrintedPdfDocument
import android.text.Html
import android.text.Spanned
import android.text.StaticLayout
import android.text.TextPaint
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.dormevel.app.R
import com.dormevel.app.common.core.utils.DateUtils
import java.io.File
import java.io.FileOutputStream

class SavePdfHelper(val context: Context) {

    /**
     * Recurses until it finds a name that does not yet exist. Example: if the base name plus .pdf
     * and the base name plus 1.pdf both exist, it returns the base name plus 2.pdf.
     */
    fun findAvailableFile(number: Int = 0): File {
        var name = context.getString(R.string.aarptermsandconditions)
        if (number > 0) name += number
        val file = File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
            "$name.pdf"
        )
        return if (file.exists()) findAvailableFile(number + 1) else file
    }

    fun buildTermsHtml(billingPageTerms: String, eSignatureTerms: String): Spanned {
        // Puts a title and the current date before the billing terms, followed by their own
        // underlined heading.
        val billingCleaned = """<h1>Automatic Renewal Terms and Electronic Signature Terms</h1><br><h2> ${DateUtils.getCurrentDate()}</h2>
                    <br><br><u><b>Automatic Renewal Terms &amp; Conditions</b></u><br><br>
                    $billingPageTerms""".trimIndent()

        // Only the first centred heading of the same wording is swapped for a line break, since
        // the billing section above already carries that heading.
        val eSignatureCleaned = eSignatureTerms.replaceFirst(
            "<center><b>Automatic Renewal Terms &amp; Conditions</b></center>",
            "<br>"
        )

        return Html.fromHtml(
            billingCleaned + eSignatureCleaned,
            Html.FROM_HTML_MODE_LEGACY
        )
    }

    fun saveTermsAndConditionsPdf(billingPageTerms: String, eSignatureTerms: String) {
        try {
            val file = findAvailableFile()

            val textPaint = TextPaint().apply {
                // Links are drawn in black instead of the paint's default link color.
                linkColor = ContextCompat.getColor(context, R.color.black)
            }
            // Wraps the whole text into one layout 612 pixels wide; its height later sizes the
            // page.
            val staticLayout =
                StaticLayout.Builder.obtain(
                    buildTermsHtml(billingPageTerms, eSignatureTerms),
                    0,
                    buildTermsHtml(billingPageTerms, eSignatureTerms).length,
                    textPaint,
                    612
                ).build()

            val printAttributes = PrintAttributes.Builder()
                .setMediaSize(PrintAttributes.MediaSize.NA_LETTER)
                .setResolution(PrintAttributes.Resolution("res1", "print", 72, 72))
                .setMinMargins(PrintAttributes.Margins(100, 100, 100, 100))
                .build()

            val pdfDocument = PrintedPdfDocument(context, printAttributes)
            try {
            // The page is as tall as the laid-out text plus 100, so all text fits on page 1
            // without splitting. The drawing offset of 50 on each axis leaves a margin.
            val pageHeight = staticLayout.height + 100
            val pageWidth = 700

            val pageInfo = PdfDocument.PageInfo.Builder(pageWidth, pageHeight, 1).create()

            val page = pdfDocument.startPage(pageInfo)
            val canvas = page.canvas
            canvas.apply {
                save()
                translate(50F, 50F)
                staticLayout.draw(canvas)
                restore()
            }

            pdfDocument.finishPage(page)

            when {
                // A missing file is created. An existing file that cannot be written shows an
                // error and returns; the finally block still closes the document.
                !file.exists() -> file.createNewFile()
                !file.canWrite() -> {
                    Toast.makeText(
                        context,
                        context.getString(R.string.error_saving_pdf_can_t_write_to_file),
                        Toast.LENGTH_SHORT
                    )
                        .show()
                    return
                }
            }

            // Flushing and syncing the descriptor push the bytes to storage before the success
            // toast appears.
            FileOutputStream(file).use { stream -> stream.apply {
                pdfDocument.writeTo(this)
                flush()
                fd.sync()
                close()
            } }

            } finally {
                // Closes the document on every path out of the inner block, including the early
                // return and any exception.
                pdfDocument.close()
            }

            Toast.makeText(
                context,
                context.getString(R.string.saved_to_the_downloads_folder, file.name),
                Toast.LENGTH_LONG
            ).show()
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(
                context,
                context.getString(R.string.error_saving_pdf),
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}
