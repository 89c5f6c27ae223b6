// Stand-in for PDFCreator's PDFVerticalView (com.tejpratapsingh.pdfcreator), not the real library:
// a vertical LinearLayout on a PDF page.
package com.tejpratapsingh.pdfcreator.views.basic;

import android.content.Context;
import android.widget.LinearLayout;

public class PDFVerticalView extends PDFView<LinearLayout> {
    public PDFVerticalView(Context context) {
        super(new LinearLayout(context));
        view.setOrientation(LinearLayout.VERTICAL);
    }
}
