/*
 * An empty public class: no fields, no methods, only the default constructor.
 */
package com.talrovan.reader.dynamic;

public class Channel7610a2 {
}
