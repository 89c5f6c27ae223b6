/*
 * Reads the first sheet of an Excel workbook with JExcelApi into a list of rows, where each row is
 * a list of cell texts.
 */
package com.lordanex.mobileapp.utils

import java.io.File
import jxl.Cell
import jxl.Sheet
import jxl.Workbook
import jxl.read.biff.BiffException

object XlsHelper {

    /**
     * A missing file gives an empty list, and read errors are only logged, so the caller gets
     * whatever rows were read before the failure.
     */
    fun readXlsSheet(xlsSheet: File): ArrayList<ArrayList<String>> {
        val dataList: ArrayList<ArrayList<String>> = ArrayList()
        if (xlsSheet.exists()) {
            var wb: Workbook? = null
            try {
                wb = Workbook.getWorkbook(xlsSheet)
                val sheet: Sheet = wb.getSheet(0)
                for (row in 0 until sheet.rows) {
                    val subData = ArrayList<String>()
                    // Each row is read across the sheet's full column count, so all inner lists
                    // have the same size.
                    for (col in 0 until sheet.columns) {
                        val cell: Cell = sheet.getCell(col, row)
                        subData.add(cell.contents)
                    }
                    dataList.add(subData)
                }
            } catch (e: BiffException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                // Closing in finally releases the workbook even when reading throws.
                wb?.close()
            }
        }
        return dataList
    }
}
