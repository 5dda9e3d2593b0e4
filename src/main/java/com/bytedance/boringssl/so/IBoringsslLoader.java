/*
 * Contract with one no-argument method, loadBoringssl, that returns a boolean outcome.
 */
package com.bytedance.boringssl.so;

public interface IBoringsslLoader {
    boolean loadBoringssl();
}
