package com.talrovan.reader.dynamic;

public class Enginefa248e {
}
