package com.talrovan.reader.dynamic;

public class Factory1599d1 {
}
