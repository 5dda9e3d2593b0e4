package com.talrovan.reader.dynamic;

public class Factory5c93eb {
}
