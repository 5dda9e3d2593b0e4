package com.talrovan.reader.dynamic;

public class Kernel48b6a5 {
}
