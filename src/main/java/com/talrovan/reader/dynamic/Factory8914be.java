package com.talrovan.reader.dynamic;

public class Factory8914be {
}
