// Stand-in for PDFCreator's PDFHeaderView (com.tejpratapsingh.pdfcreator), not the real library:
// the views drawn at the top of each page.
package com.tejpratapsingh.pdfcreator.views;

import android.content.Context;
import com.tejpratapsingh.pdfcreator.views.basic.PDFVerticalView;

public class PDFHeaderView extends PDFVerticalView {
    public PDFHeaderView(Context context) {
        super(context);
    }
}
