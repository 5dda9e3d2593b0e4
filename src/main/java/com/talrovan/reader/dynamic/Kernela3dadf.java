package com.talrovan.reader.dynamic;

public class Kernela3dadf {
}
