package com.talrovan.reader.dynamic;

public class Factory324517 {
}
