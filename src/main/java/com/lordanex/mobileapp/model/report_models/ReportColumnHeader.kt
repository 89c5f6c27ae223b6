/*
 * Holds a report column's title and its relative width weight.
 */
package com.lordanex.mobileapp.model.report_models

import java.io.Serializable

class ReportColumnHeader(val title: String, val weight: Double):Serializable
