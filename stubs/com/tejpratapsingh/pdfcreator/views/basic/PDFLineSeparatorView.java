// Stand-in for PDFCreator's PDFLineSeparatorView (com.tejpratapsingh.pdfcreator), not the real
// library: a full-width line one point high, drawn in its background colour.
package com.tejpratapsingh.pdfcreator.views.basic;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class PDFLineSeparatorView extends PDFView<View> {
    public PDFLineSeparatorView(Context context) {
        super(new View(context));
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        view.setMinimumHeight(1);
    }

    public PDFLineSeparatorView setBackgroundColor(int color) {
        view.setBackgroundColor(color);
        return this;
    }
}
