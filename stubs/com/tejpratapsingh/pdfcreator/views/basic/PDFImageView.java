// Stand-in for PDFCreator's PDFImageView (com.tejpratapsingh.pdfcreator), not the real library:
// an image from a file on a PDF page.
package com.tejpratapsingh.pdfcreator.views.basic;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.widget.ImageView;
import java.io.File;
import java.io.FileNotFoundException;

public class PDFImageView extends PDFView<ImageView> {
    public PDFImageView(Context context) {
        super(new ImageView(context));
    }

    public PDFImageView setImageScale(ImageView.ScaleType scaleType) {
        view.setScaleType(scaleType);
        return this;
    }

    public PDFImageView setImageFile(File file) throws FileNotFoundException {
        if (!file.isFile()) throw new FileNotFoundException(file.getPath());
        view.setImageBitmap(BitmapFactory.decodeFile(file.getPath()));
        return this;
    }
}
