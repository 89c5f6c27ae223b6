// Stand-in for PDFCreator's PDFFooterView (com.tejpratapsingh.pdfcreator), not the real library:
// the views drawn at the bottom of each page.
package com.tejpratapsingh.pdfcreator.views;

import android.content.Context;
import com.tejpratapsingh.pdfcreator.views.basic.PDFVerticalView;

public class PDFFooterView extends PDFVerticalView {
    public PDFFooterView(Context context) {
        super(context);
    }
}
