package com.talrovan.reader.dynamic;

public class Factory1c3ff0 {
}
