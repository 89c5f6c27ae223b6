// Part of the PDFCreator stand-in (com.tejpratapsingh.pdfcreator), not the real library: writes a
// PDF file whose A4 pages are pictures, each page one bitmap stored as Flate-compressed RGB.
package com.tejpratapsingh.pdfcreator.utils

import android.graphics.Bitmap
import java.io.ByteArrayOutputStream
import java.io.Closeable
import java.io.File
import java.util.zip.DeflaterOutputStream

/**
 * Builds a PDF as it goes: the constructor writes the header, each addPage appends an image, a
 * content stream and a page object, and close writes the catalog and page tree as objects 1 and 2,
 * then a cross-reference table of byte offsets counted by write. Without close, the file has no
 * trailer.
 */
internal class PdfImageWriter(file: File) : Closeable {
    private val out = file.outputStream().buffered()
    private var position = 0L
    /** Byte offset of each object, numbered from 1; objects 1 (catalog) and 2 (page tree) are written last. */
    private val offsets = mutableListOf(0L, 0L)
    private val pages = mutableListOf<Int>()

    init {
        write("%PDF-1.4\n".toByteArray())
    }

    /** Adds a page showing [bitmap] stretched over the whole A4 page. */
    fun addPage(bitmap: Bitmap) {
        val pixels = IntArray(bitmap.width * bitmap.height).also { bitmap.getPixels(it, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height) }
        val rgb = ByteArray(pixels.size * 3)
        pixels.forEachIndexed { i, p -> rgb[3 * i] = (p shr 16).toByte(); rgb[3 * i + 1] = (p shr 8).toByte(); rgb[3 * i + 2] = p.toByte() }
        val image = ByteArrayOutputStream().also { bytes -> DeflaterOutputStream(bytes).use { it.write(rgb) } }.toByteArray()
        val imageObject = writeObject(
            "<< /Type /XObject /Subtype /Image /Width ${bitmap.width} /Height ${bitmap.height} /ColorSpace /DeviceRGB " +
                "/BitsPerComponent 8 /Filter /FlateDecode /Length ${image.size} >>", image
        )
        val content = "q ${PDFUtil.PAGE_WIDTH} 0 0 ${PDFUtil.PAGE_HEIGHT} 0 0 cm /Im Do Q".toByteArray()
        val contentObject = writeObject("<< /Length ${content.size} >>", content)
        pages += writeObject(
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 ${PDFUtil.PAGE_WIDTH} ${PDFUtil.PAGE_HEIGHT}] " +
                "/Resources << /XObject << /Im $imageObject 0 R >> >> /Contents $contentObject 0 R >>", null
        )
    }

    override fun close() {
        writeObject("<< /Type /Catalog /Pages 2 0 R >>", null, 1)
        writeObject("<< /Type /Pages /Kids [${pages.joinToString(" ") { "$it 0 R" }}] /Count ${pages.size} >>", null, 2)
        val xref = position
        write(buildString {
            append("xref\n0 ${offsets.size + 1}\n0000000000 65535 f \n")
            offsets.forEach { append(String.format("%010d 00000 n \n", it)) }
            append("trailer\n<< /Size ${offsets.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n")
        }.toByteArray())
        out.close()
    }

    private fun writeObject(dictionary: String, stream: ByteArray?, number: Int = offsets.size + 1): Int {
        if (number > offsets.size) offsets += position else offsets[number - 1] = position
        write("$number 0 obj\n$dictionary\n".toByteArray())
        if (stream != null) {
            write("stream\n".toByteArray())
            write(stream)
            write("\nendstream\n".toByteArray())
        }
        write("endobj\n".toByteArray())
        return number
    }

    private fun write(bytes: ByteArray) {
        out.write(bytes)
        position += bytes.size
    }
}
