package com.talrovan.reader.dynamic;

public class Kernel2fad32 {
}
