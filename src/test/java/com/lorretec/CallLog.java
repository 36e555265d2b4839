/*
 * Logs the calls made on interface proxies as strings of the method name plus its argument list,
 * and builds matching expected strings, so tests can compare whole call sequences with
 * assertEquals.
 */
package com.lorretec;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Test helper: listener proxies that log each callback as "name[args]". */
public final class CallLog {
    public final List<String> calls = new ArrayList<>();

    public <T> T of(Class<T> type) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (p, m, a) -> {
            // A call with no arguments gets a null array from the proxy, which is logged as an
            // empty list.
            calls.add(m.getName() + (a == null ? List.of() : Arrays.asList(a)));
            // Null is returned for every method, which fits void listener callbacks.
            return null;
        }));
    }

    public static String call(String name, Object... args) {
        return name + Arrays.asList(args);
    }
}
