package com.talrovan.reader.dynamic;

public class Factory567b9b {
}
