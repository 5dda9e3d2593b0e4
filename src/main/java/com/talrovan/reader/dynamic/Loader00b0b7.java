package com.talrovan.reader.dynamic;

public class Loader00b0b7 {
}
