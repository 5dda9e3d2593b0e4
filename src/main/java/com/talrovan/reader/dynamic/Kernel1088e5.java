package com.talrovan.reader.dynamic;

public class Kernel1088e5 {
}
