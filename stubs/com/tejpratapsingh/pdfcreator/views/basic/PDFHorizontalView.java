// Stand-in for PDFCreator's PDFHorizontalView (com.tejpratapsingh.pdfcreator), not the real
// library: a horizontal LinearLayout on a PDF page.
package com.tejpratapsingh.pdfcreator.views.basic;

import android.content.Context;
import android.widget.LinearLayout;

public class PDFHorizontalView extends PDFView<LinearLayout> {
    public PDFHorizontalView(Context context) {
        super(new LinearLayout(context));
    }
}
