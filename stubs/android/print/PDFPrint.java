// Stand-in for PDFCreator's android.print.PDFPrint, not the real library, which is not served:
// only the listener that PDFUtil.generatePDFFromHTML reports to.
package android.print;

import java.io.File;

public class PDFPrint {
    public interface OnPDFPrintListener {
        void onSuccess(File file);

        void onError(Exception exception);
    }
}
