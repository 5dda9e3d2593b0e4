package com.talrovan.reader.dynamic;

public class Kerneldb85d9 {
}
