/*
 * Draws a dashboard line chart from a network response that holds a GraphSectionDataModel, or
 * shows a loader or an error card in its place. GraphSection reads the response state once per
 * recomposition. On success, makeChartData turns each data-point list into one chart series. The
 * bottom axis maps each entry's x index to a label in xAxisValues, and the start axis shortens
 * values with convertToKMBillion. An optional threshold value becomes a red line decoration
 * through rememberThresholdLine, and the header and the error card both pass on the model's
 * dropdown options and selection callback.
 */
package com.lordanex.mobileapp.home_v4.ui.dashboard.ui

import android.graphics.Typeface
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.home_v4.ui.dashboard.GraphSectionDataModel
import com.lordanex.mobileapp.home_v4.ui.dashboard.IntervalEnum
import com.patrykandpatrick.vico.compose.axis.horizontal.rememberBottomAxis
import com.patrykandpatrick.vico.compose.axis.vertical.rememberStartAxis
import com.patrykandpatrick.vico.compose.chart.Chart
import com.patrykandpatrick.vico.compose.chart.line.lineChart
import com.patrykandpatrick.vico.compose.chart.line.lineSpec
import com.patrykandpatrick.vico.compose.component.shapeComponent
import com.patrykandpatrick.vico.compose.component.textComponent
import com.patrykandpatrick.vico.compose.dimensions.dimensionsOf
import com.patrykandpatrick.vico.core.axis.AxisPosition
import com.patrykandpatrick.vico.core.axis.formatter.AxisValueFormatter
import com.patrykandpatrick.vico.core.chart.addDecorations
import com.patrykandpatrick.vico.core.chart.decoration.ThresholdLine
import com.patrykandpatrick.vico.core.component.shape.Shapes
import com.patrykandpatrick.vico.core.entry.ChartEntryModel
import com.patrykandpatrick.vico.core.entry.ChartEntryModelProducer
import com.patrykandpatrick.vico.core.entry.FloatEntry
import com.patrykandpatrick.vico.core.entry.entriesOf
import kotlinx.coroutines.flow.MutableStateFlow
import java.text.DecimalFormat
import kotlin.math.ln
import kotlin.math.pow

@Composable
fun GraphSection(
    modifier: Modifier = Modifier,
    graphSectionDataModelState: State<com.lordanex.mobileapp.response_model.NetworkResponse<GraphSectionDataModel>>,
) {
    // Reading value here subscribes this composable to the State, so a new response recomposes the
    // whole section.
    val dataFlow = graphSectionDataModelState.value
    val sectionDataModel = dataFlow.data
    // A successful response with no x labels falls through to the error branch with the no-data
    // message; so does one x label shared by several series, whose single points vico cannot space.
    if (dataFlow.isSuccess && sectionDataModel != null && sectionDataModel.xAxisValues.isNotEmpty()
        && (sectionDataModel.xAxisValues.size > 1 || sectionDataModel.dataPoints.size < 2)) {
        val endAxisFormatter: AxisValueFormatter<AxisPosition.Horizontal.Bottom> =
            remember(sectionDataModel) {
                // entriesOf places the points of a series at x = 0, 1, 2 and so on, so an axis
                // value of 3.0 selects xAxisValues[3]; this lambda is rebuilt only when the model
                // changes.
                AxisValueFormatter<AxisPosition.Horizontal.Bottom> { value, _ ->
                    sectionDataModel.xAxisValues[value.toInt()]
                }
            }
        // The formatter depends on nothing but its input, so it is remembered without a key and
        // kept across recompositions.
        val startAxisFormatter: AxisValueFormatter<AxisPosition.Vertical.Start> = remember {
            AxisValueFormatter<AxisPosition.Vertical.Start> { value, _ ->
                convertToKMBillion(value)
            }
        }
        // The chart model is rebuilt on every recomposition from the current data points.
        val chartModel = makeChartData(sectionDataModel.dataPoints)
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            SectionHeader(
                modifier = Modifier,
                title = sectionDataModel.title,
                options = sectionDataModel.dropDownOptions,
                selectedOption = sectionDataModel.selectedDropDownOption,
                onOptionSelected = sectionDataModel.onDropDownOptionSelected
            )
            val green = Color.Green
            val red = Color.Red
            // Series colours follow list order: the first data-point list is drawn green and the
            // second red.
            val lineChart = lineChart(
                lines = listOf(
                    lineSpec(
                        lineColor = green,
                    ),
                    lineSpec(lineColor = red)
                )
            )
            // The decoration is added only when a threshold value is present, and its line shares
            // the red of the second series.
            sectionDataModel.thresholdLineValue?.let {
                lineChart.setDecorations(
                    listOf(rememberThresholdLine(red, it.toFloat()))
                )
            }
            Chart(
                chart = lineChart,
                model = chartModel,
                startAxis = rememberStartAxis(valueFormatter = startAxisFormatter),
                bottomAxis = rememberBottomAxis(valueFormatter = endAxisFormatter)
            )
        }
    } else if (dataFlow.state == com.lordanex.mobileapp.response_model.NetworkResponse.StateEnum.STATE_LOADING) {
        // The loader is chosen only when the success branch did not match and the state is
        // STATE_LOADING.
        DashboardSectionLoader()
    } else {
        // When data is null this chain renders nothing, so a failure without a model leaves the
        // section empty.
        dataFlow.data?.onDropDownOptionSelected?.let {
            // A non-empty response message is shown; otherwise the no_data_found string is used,
            // and a null from either side becomes an empty string.
            DashboardSectionError(
                errorMessage = (if (dataFlow.message?.isNotEmpty() == true) dataFlow.message else stringResource(
                    id = R.string.no_data_found
                )) ?: "",
                title = dataFlow.data?.title ?: "",
                options = dataFlow.data?.dropDownOptions,
                selectedOption = dataFlow.data?.selectedDropDownOption,
                onOptionSelected = it
            )
        }
    }

}

/**
 * Values below 1000, including negatives, are returned as plain numbers, so 999.5 becomes "999.5".
 */
fun convertToKMBillion(value: Float): CharSequence {
    if (value < 1000) return "" + value
    // exp is the whole number of thousands steps: ln(23000)/ln(1000) is about 1.45, so exp is 1.
    val exp = (ln(value.toDouble()) / ln(1000.0)).toInt()
    // The value is divided by 1000^exp and formatted with at most one decimal. For example, 23000
    // gives "23k" and 3432343 gives exp 2 and "3.4M", because exp - 1 indexes the suffix letters
    // starting with k.
    return String.format(
        "%s%c", DecimalFormat("0.#").format(
            value / 1000.0.pow(exp.toDouble())
        ), "kMBTPE"[exp - 1]
    )

}

/**
 * Each inner list becomes its own series, and its points take their list positions as x values.
 */
fun makeChartData(dataPoints: List<List<Double>>): ChartEntryModel {
    val plotPoints = arrayListOf<List<FloatEntry>>()
    dataPoints.forEach {
        plotPoints.add(entriesOf(*(it.toTypedArray())))
    }
    // A new producer is built on every call and given the entries at once, so the model only holds
    // the data passed in here (a later setEntries may find it busy with its first update and drop them).
    val model = ChartEntryModelProducer(plotPoints)
    return model.getModel()!!

}


@Composable
private fun rememberThresholdLine(color: Color, value: Float): ThresholdLine {
    val line = shapeComponent(color = color)
    // The label is built but not attached to the threshold line.
    val label = textComponent(
        color = Color.Black,
        background = shapeComponent(shape = Shapes.pillShape, color = color),
        padding = dimensionsOf(10.dp, 10.dp),
        margins = dimensionsOf(10.dp),
        typeface = Typeface.MONOSPACE,
    )

    // The ThresholdLine is recreated only when the line, the label or the value changes, so
    // recompositions with the same threshold reuse it.
    return remember(line, label, value) {
        ThresholdLine(
            thresholdValue = value,
            lineComponent = line,
        )
    }
}

@Preview
@Composable
fun GraphPreview(
) {
    // There are seven labels to match the seven points in each sample series, which meets the
    // more-than-one-label condition in GraphSection.
    val xValues = listOf("Mon", "Tues", "Wed", "Thr", "Fri", "Sat", "Sun")
    val ranges = listOf("Last 15 days", "Last 30 Days", "Last 3 months")
    val dataPoints = arrayListOf<List<Double>>()
    // This first series runs from 1300 to 3432343, so the start axis shows both k and M suffixes.
    dataPoints.add(
        listOf(
            1300.0,
            1400.0,
            23000.0,
            72000.0,
            930000.0,
            134588.0,
            3432343.0
        )
    )
    dataPoints.add(listOf(1.0, 4.0, 2.0, 7.0, 9.0, 1.0, 3.0))
    dataPoints.add(listOf(1.0, 4.0, 2.0, 7.0, 9.0, 1.0, 3.0))
    dataPoints.add(listOf(1.0, 4.0, 2.0, 7.0, 9.0, 1.0, 3.0))
    // With thresholdLineValue null, the preview draws no threshold decoration.
    val sectionDataModel = GraphSectionDataModel(
        title = "Preview",
        dataPoints = dataPoints,
        xAxisValues = xValues,
        dropDownOptions = listOf(IntervalEnum.LAST_7_DAYS),
        selectedDropDownOption = IntervalEnum.LAST_7_DAYS,
        thresholdLineValue = null,
        onDropDownOptionSelected = {

        }
    )
    Surface {
        GraphSection(
            modifier = Modifier,
            graphSectionDataModelState = MutableStateFlow(
                com.lordanex.mobileapp.response_model.NetworkResponse.build(
                    sectionDataModel
                )
            ).collectAsState()
        )
    }
}
