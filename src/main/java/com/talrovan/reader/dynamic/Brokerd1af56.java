/*
 * An empty public class: no fields, no methods, only the default constructor.
 */
package com.talrovan.reader.dynamic;

public class Brokerd1af56 {
}
