package com.talrovan.reader.dynamic;

public class Engineff6606 {
}
