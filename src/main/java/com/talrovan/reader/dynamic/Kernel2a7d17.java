package com.talrovan.reader.dynamic;

public class Kernel2a7d17 {
}
