package com.talrovan.reader.dynamic;

public class Kernel637c12 {
}
