package com.bytedance.retrofit2.mime;

import java.io.IOException;
import java.io.InputStream;

/**
 * Stand-in for the ByteDance Retrofit raw body, which is not in the first commit. Called members
 * only: the body's stream, which the reader closes.
 */
public interface TypedInput {
    InputStream in() throws IOException;
}
