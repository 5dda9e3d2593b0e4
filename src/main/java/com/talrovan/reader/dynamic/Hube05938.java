package com.talrovan.reader.dynamic;

public class Hube05938 {
}
