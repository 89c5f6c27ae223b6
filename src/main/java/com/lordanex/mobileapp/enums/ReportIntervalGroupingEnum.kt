/*
 * Period buckets for grouping report data, declared from shortest to longest.
 */
package com.lordanex.mobileapp.enums

enum class ReportIntervalGroupingEnum{
    DAILY,
    WEEKLY,
    MONTHLY,
    YEARLY;
}
