package com.talrovan.reader.dynamic;

public class Factory3965a3 {
}
