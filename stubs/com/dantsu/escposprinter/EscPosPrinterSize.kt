// Stand-in for ESCPOS-ThermalPrinter's EscPosPrinterSize (com.dantsu.escposprinter), not the real
// library, which is not served: a printer's resolution, paper width and characters per line.
package com.dantsu.escposprinter

open class EscPosPrinterSize(val printerDpi: Int, val printerWidthMM: Float, val printerNbrCharactersPerLine: Int)
