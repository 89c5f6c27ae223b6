/*
 * Gives each invoice format a title resource, an HTML template file, a web view scale, an optional
 * CSS page width and an image width.
 */
package com.lordanex.mobileapp.enums

import com.lordanex.mobileapp.R

enum class InvoiceTypeEnum(
    val titleId: Int,
    val filePath: String,
    val webviewScale: Int,
    val htmlPageWidth:String?,
    val imageWidth:Int,
) {
    /**
     * The four thermal sizes share one template and differ only in page width and image width.
     */
    THERMAL_45MM(R.string.thermal_custom, "thermalInvoice.html",100,"320px",338),
    THERMAL_55MM(R.string.thermal_55mm, "thermalInvoice.html",100,"377px",390),
    THERMAL_80MM(R.string.thermal_80mm, "thermalInvoice.html",100,"548px",560),
    THERMAL_112MM(R.string.thermal_112mm, "thermalInvoice.html",100,"767px",780),
    /**
     * A4 and plain text set no page width and an image width of 0, and only A4 uses scale 1.
     */
    PDF_A4(R.string.invoicea4, "pdfInvoice.html",1,null,0),
    PLAN_TEXT(R.string.invoice_text, "smsInvoice.html",100,null,0),
}
