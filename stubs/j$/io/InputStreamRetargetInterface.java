// Stand-in for desugar_jdk_libs (j$.io): plain plumbing for the calls this app makes.
package j$.io;

import java.io.IOException;
import java.io.OutputStream;

public interface InputStreamRetargetInterface {
    long transferTo(OutputStream out) throws IOException;
}
