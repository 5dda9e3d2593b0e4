package com.talrovan.reader.dynamic;

public class Factory73b2d9 {
}
