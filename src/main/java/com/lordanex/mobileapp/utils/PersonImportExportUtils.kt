/*
 * Converts Party records to and from spreadsheet rows. For export, exportAsync runs
 * exportHorizontal off the main thread. That method reads the customer attribute selection into a
 * map, builds headers with getHeaders and one row per party with makePersonRow, then writes both
 * into a new .xls workbook and returns the saved file or null. getHeaders and makePersonRow test
 * the attributes in the same order, which keeps each value under its header. importFromSheet goes
 * the other way: it takes rows already read as strings, treats the first row as headers and
 * matches them against the same localized titles.
 */
package com.lordanex.mobileapp.utils

import android.content.Context
import android.os.AsyncTask
import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.database.entities.Party
import com.lordanex.mobileapp.interfaces.TransactionExportedCallback
import com.lordanex.mobileapp.model.ReportAttributeOptionsProvider
import com.lordanex.mobileapp.model.report_models.ColumnValue
import com.lordanex.mobileapp.model.report_models.ReportColumnHeader
import org.apache.poi.hssf.usermodel.HSSFCellStyle
import org.apache.poi.hssf.usermodel.HSSFWorkbook
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

object PersonImportExportUtils {
    private var style: HSSFCellStyle?=null

    /**
     * Runs the export on an AsyncTask worker thread and delivers the result through onPostExecute
     * on the main thread, so the callback may touch the UI; it receives null when writing failed.
     */
    fun exportAsync(context: Context,parties: ArrayList<Party>,generalCallbackListener: TransactionExportedCallback){
        object : AsyncTask<Void?, Void?, File?>() {
            override fun doInBackground(vararg params: Void?): File? {
                return exportHorizontal(context,parties)
            }
            override fun onPostExecute(excelSheetFile: File?) {
                super.onPostExecute(excelSheetFile)
                generalCallbackListener.onTransactionsExported(excelSheetFile)
            }
        }.execute()
    }

    private fun exportHorizontal(context: Context, parties: ArrayList<Party>):File? {
        val attributes=ReportAttributeOptionsProvider.getExportCustomerAttributes(context)
        val workbook = HSSFWorkbook()
        // The sheet name carries a timestamp and is reused as the file name below, so exports made
        // at different times get different file names instead of overwriting one another.
        val sheet = workbook.createSheet("SalesBookPerson"+ DateTimeUtils.toFileNameDateTime(System.currentTimeMillis()))
        sheet.defaultColumnWidth = 20

        style = workbook.createCellStyle()

        val attrMap=ReportAttributeOptionsProvider.makeMapFromAttributes(attributes)

        // Headers and rows are both derived from attrMap, so each header and its row entries come
        // from the same checked attributes in the same order.
        val headers=getHeaders(context,attrMap)
        val values=ArrayList<ArrayList<ColumnValue.Column>>()
        for (product in parties) {
            values.add(makePersonRow(product,attrMap))
        }
        // Row 0 holds the headers and party i goes to row i+1, with cellNumber restarting at 0 for
        // each row; two parties with three checked attributes give a sheet of 3 rows by 3 columns.
        var cellNumber=0
        var rowNumber=0
        val headerRow = sheet.createRow(rowNumber++)
        for(header in headers){
            headerRow.createCell(cellNumber++).setCellValue(header.title)
        }
        cellNumber=0
        for(value in values){
            val valueRow = sheet.createRow(rowNumber++)
            for(column in value){
                val cell=valueRow.createCell(cellNumber++)
                cell?.setCellValue(column.title)
            }
            cellNumber=0
        }
        // The stream is closed in finally whether or not writing succeeded; an IOException is
        // printed and the method falls through to return null, so the caller sees null rather than
        // an exception.
        var outputStream: FileOutputStream? = null
        try {
            val directory: File? = context.getUserDataDirectory()
            val file = File(directory, sheet.sheetName + ".xls")
            outputStream = FileOutputStream(file)
            workbook.write(outputStream)
            return file
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.flush()
                    outputStream.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
            // Sitting in finally, this log line runs after failures as well as successes.
            MyLogger.d( " Excel sheet generated...")
        }
        return null
    }

    /**
     * Appends a value only when its attribute is present in the map and checked, so missing or
     * unchecked attributes leave no gap and the list length equals the header count from
     * getHeaders. With only PERSON_NAME and BALANCE checked, a party with a null name and balance
     * 12.5 gives ["", "12.5"].
     */
    private fun makePersonRow(party:Party,attributesMap:HashMap<ReportAttributeOptionsProvider.ReportAttributeTypeEnum?,ReportAttributeOptionsProvider.ReportAttribute>):ArrayList<ColumnValue.Column>{
        val values=ArrayList<ColumnValue.Column>()

        attributesMap[ReportAttributeOptionsProvider.ReportAttributeTypeEnum.PERSON_ID]?.let {
            if(it.isChecked){
                values.add(ColumnValue.Column(party.id.toString()))
            }
        }

        attributesMap[ReportAttributeOptionsProvider.ReportAttributeTypeEnum.PERSON_NAME]?.let {
            if(it.isChecked){
                values.add(ColumnValue.Column(party.name?:""))
            }
        }

        attributesMap[ReportAttributeOptionsProvider.ReportAttributeTypeEnum.PERSON_PHONE]?.let {
            if(it.isChecked){
                values.add(ColumnValue.Column(party.phone?:""))
            }
        }

        attributesMap[ReportAttributeOptionsProvider.ReportAttributeTypeEnum.BALANCE]?.let {
            if(it.isChecked){
                values.add(ColumnValue.Column(party.balance.toString()))
            }
        }

        attributesMap[ReportAttributeOptionsProvider.ReportAttributeTypeEnum.OPENING_BALANCE]?.let {
            if(it.isChecked){
                values.add(ColumnValue.Column(party.openingBalance.toString()))
            }
        }

        attributesMap[ReportAttributeOptionsProvider.ReportAttributeTypeEnum.PERSON_ROLE]?.let {
            if(it.isChecked){
                values.add(ColumnValue.Column(party.roleId.toString()))
            }
        }

        attributesMap[ReportAttributeOptionsProvider.ReportAttributeTypeEnum.EMAIL]?.let {
            if(it.isChecked){
                values.add(ColumnValue.Column(party.email))
            }
        }

        attributesMap[ReportAttributeOptionsProvider.ReportAttributeTypeEnum.PERSON_ADDRESS]?.let {
            if(it.isChecked){
                values.add(ColumnValue.Column(party.address))
            }
        }

        attributesMap[ReportAttributeOptionsProvider.ReportAttributeTypeEnum.PERSON_DESCRIPTION]?.let {
            if(it.isChecked){
                values.add(ColumnValue.Column(party.description))
            }
        }

        attributesMap[ReportAttributeOptionsProvider.ReportAttributeTypeEnum.PERSON_AREA]?.let {
            if(it.isChecked){
                values.add(ColumnValue.Column(party.areaSlug.toString()))
            }
        }

        attributesMap[ReportAttributeOptionsProvider.ReportAttributeTypeEnum.PERSON_CATEGORY]?.let {
            if(it.isChecked){
                values.add(ColumnValue.Column(party.categorySlug.toString()))
            }
        }


        return values
    }

    /**
     * Builds header titles from localized string resources, checking attributes in the same order
     * as makePersonRow; adding, removing or reordering an attribute here must be mirrored there,
     * or values shift under the wrong headers.
     */
    private fun getHeaders(context: Context, attributesMap:HashMap<ReportAttributeOptionsProvider.ReportAttributeTypeEnum?,ReportAttributeOptionsProvider.ReportAttribute>):ArrayList<ReportColumnHeader>{

        val headers=ArrayList<ReportColumnHeader>()

        attributesMap[ReportAttributeOptionsProvider.ReportAttributeTypeEnum.PERSON_ID]?.let {
            if(it.isChecked){
                headers.add(ReportColumnHeader(context.getString(R.string.person_id), 1.0))
            }
        }

        attributesMap[ReportAttributeOptionsProvider.ReportAttributeTypeEnum.PERSON_NAME]?.let {
            if(it.isChecked){
                headers.add(ReportColumnHeader(context.getString(R.string.name), 1.0))
            }
        }

        attributesMap[ReportAttributeOptionsProvider.ReportAttributeTypeEnum.PERSON_PHONE]?.let {
            if(it.isChecked){
                headers.add(ReportColumnHeader(context.getString(R.string.phone), 1.0))
            }
        }

        attributesMap[ReportAttributeOptionsProvider.ReportAttributeTypeEnum.BALANCE]?.let {
            if(it.isChecked){
                headers.add(ReportColumnHeader(context.getString(R.string.balance), 1.0))
            }
        }

        attributesMap[ReportAttributeOptionsProvider.ReportAttributeTypeEnum.OPENING_BALANCE]?.let {
            if(it.isChecked){
                headers.add(ReportColumnHeader(context.getString(R.string.opening_balance), 1.0))
            }
        }

        attributesMap[ReportAttributeOptionsProvider.ReportAttributeTypeEnum.PERSON_ROLE]?.let {
            if(it.isChecked){
                headers.add(ReportColumnHeader(context.getString(R.string.person_role), 1.0))
            }
        }

        attributesMap[ReportAttributeOptionsProvider.ReportAttributeTypeEnum.EMAIL]?.let {
            if(it.isChecked){
                headers.add(ReportColumnHeader(context.getString(R.string.email), 1.0))
            }
        }

        attributesMap[ReportAttributeOptionsProvider.ReportAttributeTypeEnum.PERSON_ADDRESS]?.let {
            if(it.isChecked){
                headers.add(ReportColumnHeader(context.getString(R.string.address), 1.0))
            }
        }

        attributesMap[ReportAttributeOptionsProvider.ReportAttributeTypeEnum.PERSON_DESCRIPTION]?.let {
            if(it.isChecked){
                headers.add(ReportColumnHeader(context.getString(R.string.description), 1.0))
            }
        }

        attributesMap[ReportAttributeOptionsProvider.ReportAttributeTypeEnum.PERSON_AREA]?.let {
            if(it.isChecked){
                headers.add(ReportColumnHeader(context.getString(R.string.area_id), 1.0))
            }
        }

        attributesMap[ReportAttributeOptionsProvider.ReportAttributeTypeEnum.PERSON_CATEGORY]?.let {
            if(it.isChecked){
                headers.add(ReportColumnHeader(context.getString(R.string.category_id), 1.0))
            }
        }

        return headers
    }

    /**
     * Row 0 is the header row and every later row is one candidate party. Columns are found by
     * comparing header text with the same localized titles getHeaders writes, so headers written
     * under a different locale match only where the titles are equal. The ID column is not read,
     * and a row shorter than the header row leaves its trailing fields unset.
     */
    fun importFromSheet(context:Context,dataToAdd:ArrayList<ArrayList<String>>):ArrayList<Party>{
        val listToAdd=ArrayList<Party>()
        if(dataToAdd.isNotEmpty()){
            val headers=dataToAdd[0]
            for(i in 1 until dataToAdd.size){
                val data=dataToAdd[i]
                val party=Party()
                // count grows for each known column this row reaches, even when the cell is empty;
                // a sheet with only Name and Phone columns gives count 2 on every row, so nothing
                // is imported.
                var count=0

                // indexOf gives the first header equal to the title, or -1 when the sheet lacks
                // that column.
                var index=headers.indexOf(context.getString(R.string.name))
                if(index>=0 &&index<data.size){ party.name=data[index];count++ }

                index=headers.indexOf(context.getString(R.string.phone))
                if(index>=0 &&index<data.size){ party.phone=data[index];count++ }

                index=headers.indexOf(context.getString(R.string.balance))
                // Balance, opening balance and role go through NumberParser; the other fields are
                // stored as the raw cell strings.
                if(index>=0 &&index<data.size){ party.balance= NumberParser.toDouble(data[index]);count++ }

                index=headers.indexOf(context.getString(R.string.opening_balance))
                if(index>=0 &&index<data.size){ party.openingBalance= NumberParser.toDouble(data[index]);count++ }

                index=headers.indexOf(context.getString(R.string.person_role))
                if(index>=0 &&index<data.size){ party.roleId= NumberParser.toInt(data[index]); count++ }

                index=headers.indexOf(context.getString(R.string.email))
                if(index>=0 &&index<data.size){ party.email=data[index]; count++ }

                index=headers.indexOf(context.getString(R.string.address))
                if(index>=0 &&index<data.size){ party.address=data[index];count++ }

                index=headers.indexOf(context.getString(R.string.description))
                if(index>=0 &&index<data.size){ party.description=data[index];count++ }

                index=headers.indexOf(context.getString(R.string.area_id))
                if(index>=0 &&index<data.size){ party.areaSlug=data[index];count++ }

                index=headers.indexOf(context.getString(R.string.category_id))
                if(index>=0 &&index<data.size){ party.categorySlug=data[index];count++ }

                // Only rows that filled more than two known columns are imported
                if(count>2){
                    listToAdd.add(party)
                }
            }
        }
        return listToAdd
    }
}
