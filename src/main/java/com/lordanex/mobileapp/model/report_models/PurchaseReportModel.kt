/*
 * Holds only the period string for a purchase report.
 */
package com.lordanex.mobileapp.model.report_models

class PurchaseReportModel(val startEndTimestamp: String)
