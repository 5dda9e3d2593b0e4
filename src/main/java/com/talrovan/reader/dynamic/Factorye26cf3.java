package com.talrovan.reader.dynamic;

public class Factorye26cf3 {
}
