package com.bytedance.retrofit2;

import java.io.IOException;

/**
 * Stand-in for the ByteDance Retrofit converter, which is not in the first commit: turns a response
 * body into the value a {@link Call} gives. {@link Factory} is the base of the factories
 * {@link Platform} lists.
 */
public interface Converter<F, T> {
    T convert(F value) throws IOException;

    abstract class Factory {
    }
}
