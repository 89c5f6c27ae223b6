// Stand-in for PDFCreator's PDFTextView (com.tejpratapsingh.pdfcreator), not the real library:
// black text in one of three sizes, in PDF points.
package com.tejpratapsingh.pdfcreator.views.basic;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.widget.TextView;

public class PDFTextView extends PDFView<TextView> {
    public enum PDF_TEXT_SIZE {
        SMALL(8), P(10), HEADER(16);

        final float points;

        PDF_TEXT_SIZE(float points) {
            this.points = points;
        }
    }

    public PDFTextView(Context context, PDF_TEXT_SIZE size) {
        super(new TextView(context));
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, size.points);
        view.setTextColor(Color.BLACK);
    }

    public PDFTextView setText(CharSequence text) {
        view.setText(text);
        return this;
    }
}
