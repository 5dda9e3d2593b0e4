package com.talrovan.reader.dynamic;

public class Factory567db4 {
}
