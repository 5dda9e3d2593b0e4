package com.talrovan.reader.dynamic;

public class Kernelb0d64f {
}
