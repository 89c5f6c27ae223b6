/*
 * Builds HTML strings for reports and receipts by joining inline CSS, data values and fixed
 * markup. The report path reads a title, key/value headers and column weights from ReportData. It
 * turns each weight into a percentage width and reuses those widths, by position, for every body
 * cell in the same column. The thermal receipt path assembles a page from ReceiptInfo sections in
 * a fixed order, and its last block carries the closing tags. The remaining two public methods
 * take no input and return fixed pages; escapeHtml is called only from the report path.
 */
package com.lordanex.mobileapp.receipt

import android.content.Context
import com.lordanex.mobileapp.model.TransactionSettings
import com.lordanex.mobileapp.model.report_models.ReportData
import com.lordanex.mobileapp.utils.MyLogger
import com.lordanex.mobileapp.utils.NumberFormatter

/**
 * Holds no state; each call builds a new string from its arguments alone.
 */
object HtmlGenerator {
    fun generateHtmlOfReport(report: ReportData): String {
        var body = ""
        var headers = ""
        // Null when reportBody or this value is null; widths then use a multiplier of 0.0, so
        // every product is zero.
        val weightBaseMultiplier = report.reportBody?.weightToPercentMultiplier
        val title = "<h1>${escapeHtml(report.reportTitle)}</h1>"


        // Each header becomes its own paragraph, with the key in plain text and the value in bold;
        // a null entry renders as the text null on both sides through escapeHtml.
        report.headers?.forEach {
            headers += "<p>${escapeHtml(it?.key)} <b> ${escapeHtml(it?.value)}</b> </p>"
        }
        // Filled in header order so that columnWidths[i] belongs to the i-th header; the body loop
        // below depends on that alignment.
        val columnWidths = arrayListOf<Double>()
        var columnHeaders = ""
        report.reportBody?.columnHeaders?.forEach {
            // Width is weight times multiplier, passed through NumberFormatter.roundTo2Decimal
            // with 1 and read back as Double; for example weight 2 and multiplier 12.5 give a
            // product of 25.0.
            columnWidths.add(
                NumberFormatter.roundTo2Decimal(
                    it.weight * (weightBaseMultiplier ?: 0.0), 1
                ).toDouble()
            )
            // Computes the same expression again instead of reading columnWidths, so header and
            // cell widths stay equal only while both expressions match.
            columnHeaders += "<th style=\"width:${
                NumberFormatter.roundTo2Decimal(
                    it.weight * (weightBaseMultiplier ?: 0.0), 1
                ).toDouble()
            }%\" >${escapeHtml(it.title)}</th>"
        }

        report.reportBody?.let { reportBody ->
            reportBody.columnValues?.forEach {
                body += "<tr>\n"
                // Indexes columnWidths by cell position, so a row with more cells than column
                // headers throws IndexOutOfBoundsException; a row with fewer cells is simply
                // shorter.
                for (i in it.columnValue.indices) {
                    body += "<td style=\"width:${columnWidths[i]}%\" >${escapeHtml(it.columnValue[i].title)}</td>"
                }
                body += " </tr>\n"
            }
        }

        // The header row goes before the body rows in one full-width table, and collapsed borders
        // make adjacent cells share a single line.
        val html = "<!DOCTYPE html>" + "<html>" + "<head>" + "<style>" +
                "table, tr,th ,td{" + "border: 1px solid black;" + "border-collapse: collapse;" + "}" +
                "p { " + "margin: 5px;" + "}" + "body {" + "margin:0px;" + "padding:16px" + "}" + "</style>" + "</head>" +

                "<body>" +
                title + headers +
                "<table style=\"width:100%\">" + "<tr>" + columnHeaders + "</tr>" + body + "</table>" + "</body>" +

                "</html>"
        MyLogger.d(html)
        return html
    }

    /**
     * Both parameters may be null; context and transactionSettings are not read here, and a null
     * receiptInfo leaves every section empty except the title, which then reads null.
     */
    fun generateHtmlOfThermalReceipt(
        context: Context,
        receiptInfo: ReceiptInfo?,
        transactionSettings: TransactionSettings?
    ): String {
        // Opens the body and an inner div that stay open here; they are closed only by itemsTable,
        // so that block must be appended last.
        val htmlStyle = "<!DOCTYPE html>" +
                "<html>" +
                "<head>" +
                "<style>" +
                "p {" +
                "margin: 0px;" +
                "padding: 0px;" +
                "}" +

                "h4 {\n" +
                "\tmargin: 0px;\n" +
                "\tpadding: 0px;\n" +
                "}" +

                ".bodyCenter {\n" +
                "  margin: auto;\n" +
                "  width: 400px;\n" +
                "  padding: 10px;\n" +
                "}" +

                ".content {\n" +
                "  max-width: 500px;\n" +
                "  margin: auto;\n" +
                "}" +

                "hr {\n" +
                "\tmargin: 0px;\n" +
                "\tpadding: 0px;\n" +
                "}" +

                ".center {\n" +
                "\ttext-align: center\n" +
                "}\n" +

                "tr {\n" +
                "\tborder-bottom: 1px solid black;\n" +
                "\tborder-top: 1px solid black;\n" +
                "\tborder-collapse: collapse;\n" +
                "}\n\n" +

                "th, td {\n" +
                "\tpadding: 10px;\n" +
                "}" +

                "</style>" +
                "</head>" +

                "<body class=\"bodyCenter\">\n" +
                "\t<div>\n"

        // Interpolated without escapeHtml, and reads null when receiptInfo or its title is null.
        val headingStore = "<h1 class=\"center\">${receiptInfo?.title}</h1>\n"
        var headersHtml = ""
        receiptInfo?.headerKeyVale?.forEach {
            // Key and value are joined with nothing between them and are not escaped, so any
            // separator or markup must already be part of the data.
            headersHtml += "<p>${it.key}${(it.value)}</p>\n"
        }
        val line = blackLine()
        // Header lines come before the rule and the Invoice Details heading, whose entries follow
        // in content2.
        val content1 = headersHtml + line + "<h4>Invoice Details</h4>\n"
        var content2 = ""

        receiptInfo?.invoiceDetail?.forEach {
            content2 += "<p>${it.key}${(it.value)}</p>\n"
        }

        val content3 = "<h4>Party Details</h4>\n" + line

        val itemsTable =
            "<table>\n" + "<tr>\n" +
                    "<th>Item</th>\n" + "<th>Qty</th>\n" + "<th>Price</th>\n" +
                    "<th>Amt</th>\n" + "</tr>\n" +

                    "<tr>\n" + "\t\t\t\t<td>Nokia</td>\n" +
                    "\t\t\t\t<td>1.0</td>\n" + "\t\t\t\t<td>350.00</td>\n" +
                    "\t\t\t\t<td>350.00</td>\n" + "\t\t\t</tr>\n" +

                    "\t\t\t\n" + "\t\t\t<tr>\n" + "\t\t\t\t<td>Nokia aaaaa aaaaa aaaa</td>\n" +
                    "\t\t\t\t<td>1.0</td>\n" + "\t\t\t\t<td>350.00</td>\n" +
                    "\t\t\t\t<td>350.00</td>\n" + "\t\t\t</tr>\n" +


                    "\n\t\t" + "</table>\n" +

 "\n\t</div>\n" +

                    "\n" + "</body>" + "</html>"


        // Order matters: content2 must follow the heading at the end of content1, and itemsTable
        // must be last because it closes the div, body and html.
        val finalHtml =
            htmlStyle + headingStore + content1 + content2 + content3 + itemsTable

        return finalHtml
    }

    private fun blackLine(): String {
        return "<hr width=\"100%\">"
    }

    /**
     * Replaces & first so that the & inside entities added by later replacements is not escaped
     * again; for example a<b becomes a&lt;b, not a&amp;lt;b. A null value becomes the text null.
     */
    private fun escapeHtml(value: Any?): String {
        return value.toString().replace("&", "&amp;").replace("<", "&lt;")
            .replace(">", "&gt;").replace("\"", "&quot;").replace("'", "&#39;")
    }

    /**
     * Takes no input and always returns the same markup with one floated heading.
     */
    fun generateHtmlOfInvoice(): String {
        return "<!DOCTYPE html>\n" +
                "<html>\n" +
                "<head>\n" +
                "</head>\n" +
                "<body>\n" +
                "\n" +
                "<body style=\"margin:0px;padding:0px;font-family: 'Cabin', sans-serif;\">\n" +
                "\n" +
                "<div  style=\"float: left;\">\n" +
                " \t\t\t<h2 style=\"color: #2D73B0;font-weight: bold;margin: 0px;margin-top: 10px;\">[Company Name]</h2>\n" +
                " \t\t</div>\n" +
                " \t\t\n" +
                "</body>\n" +
                "</html>"
    }

    /**
     * Returns a complete receipt-style page with the same CSS as generateHtmlOfThermalReceipt and
     * its content already written in.
     */
    fun getHtml(): String {
        return "<!DOCTYPE html><html><head><style>p {margin: 0px;padding: 0px;}h4 {\n\tmargin: 0px;\n\tpadding: 0px;\n}.bodyCenter {\n  margin: auto;\n  width: 400px;\n  padding: 10px;\n}.content {\n  max-width: 500px;\n  margin: auto;\n}hr {\n\tmargin: 0px;\n\tpadding: 0px;\n}.center {\n\ttext-align: center\n}\ntr {\n\tborder-bottom: 1px solid black;\n\tborder-top: 1px solid black;\n\tborder-collapse: collapse;\n}\n\nth, td {\n\tpadding: 10px;\n}</style></head><body class=\"bodyCenter\">\n\t<div>\n\t\t<h1 class=\"center\">Sample Gadget Shop</h1>\n\t\t<p>12 Example Street\n\t\t\tSample Town</p>\n\t\t<p>shop@mail.example</p>\n\t\t<p>03000000000</p>\n\n\t\t<hr width=\"100%\">\n\n\t\t<h4>Invoice Details</h4>\n\t\t<p>Invoice No 4</p>\n\t\t<p>Invoice No 4</p>\n\t\t<p>Selected table: null</p>\n\t\t<p>Date: 18- September-21 04:13 PM</p>\n\t\t<p>Currency: RS</p>\n\t\t<p>Payment Method: Cash</p>\n\t\t<p>Customer: Sample Customer</p>\n\t\t<hr width=\"100%\">\n\t\t<table>\n\t\t\t<tr>\n\t\t\t\t<th>Item</th>\n\t\t\t\t<th>Qty</th>\n\t\t\t\t<th>Price</th>\n\t\t\t\t<th>Amt</th>\n\t\t\t</tr>\n\n\t\t\t<tr>\n\t\t\t\t<td>Nokia</td>\n\t\t\t\t<td>1.0</td>\n\t\t\t\t<td>350.00</td>\n\t\t\t\t<td>350.00</td>\n\t\t\t</tr>\n\t\t\t\n\t\t\t<tr>\n\t\t\t\t<td>Nokia aaaaa aaaaa aaaa</td>\n\t\t\t\t<td>1.0</td>\n\t\t\t\t<td>350.00</td>\n\t\t\t\t<td>350.00</td>\n\t\t\t</tr>\n\n\t\t</table>\n\n\t</div>\n\n</body>"
    }
}
