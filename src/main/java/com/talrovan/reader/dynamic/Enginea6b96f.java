package com.talrovan.reader.dynamic;

public class Enginea6b96f {
}
