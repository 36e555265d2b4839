// Stand-in for desugar_jdk_libs (j$.io): plain plumbing for the calls this app makes.
package j$.io;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class DesugarInputStream {
    /**
     * Copies the rest of in to out with the JDK's InputStream.transferTo. A plain wrapper runs it,
     * so an override of transferTo in `in` that calls here is not entered again.
     */
    public static long transferTo(InputStream in, OutputStream out) throws IOException {
        return new FilterInputStream(in) {
        }.transferTo(out);
    }
}
