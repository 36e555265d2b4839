// Stand-in for the desugar runtime (j$): hands on to java.util.Collections.
package j$.util;

import java.util.Collections;
import java.util.Set;

public final class DesugarCollections {

    public static <T> Set<T> synchronizedSet(Set<T> set) {
        return Collections.synchronizedSet(set);
    }
}
