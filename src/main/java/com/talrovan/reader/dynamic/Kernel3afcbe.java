package com.talrovan.reader.dynamic;

public class Kernel3afcbe {
}
