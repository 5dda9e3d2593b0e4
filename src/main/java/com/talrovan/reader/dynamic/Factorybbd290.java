package com.talrovan.reader.dynamic;

public class Factorybbd290 {
}
