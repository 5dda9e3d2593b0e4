package com.talrovan.reader.dynamic;

public class Kernel006471 {
}
