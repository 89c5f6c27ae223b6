// Stand-in for PDFCreator's PDFView (com.tejpratapsingh.pdfcreator), not the real library, which
// is not served: a wrapper around one Android view that a PDF page draws.
package com.tejpratapsingh.pdfcreator.views.basic;

import android.view.View;
import android.view.ViewGroup;

public class PDFView<V extends View> {
    protected final V view;

    protected PDFView(V view) {
        this.view = view;
    }

    public V getView() {
        return view;
    }

    public PDFView<V> setLayout(ViewGroup.LayoutParams layoutParams) {
        view.setLayoutParams(layoutParams);
        return this;
    }

    /** Adds a child; only views that are containers accept children. */
    public PDFView<V> addView(PDFView<?> child) {
        ((ViewGroup) view).addView(child.getView());
        return this;
    }
}
