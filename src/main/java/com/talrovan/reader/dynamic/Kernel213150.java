package com.talrovan.reader.dynamic;

public class Kernel213150 {
}
