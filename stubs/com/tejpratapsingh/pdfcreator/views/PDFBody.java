// Stand-in for PDFCreator's PDFBody (com.tejpratapsingh.pdfcreator), not the real library: the
// views of the document body, in order, which fill as many pages as they need.
package com.tejpratapsingh.pdfcreator.views;

import com.tejpratapsingh.pdfcreator.views.basic.PDFView;
import java.util.ArrayList;
import java.util.List;

public class PDFBody {
    private final List<PDFView<?>> views = new ArrayList<>();

    public PDFBody addView(PDFView<?> view) {
        views.add(view);
        return this;
    }

    public List<PDFView<?>> getViews() {
        return views;
    }
}
