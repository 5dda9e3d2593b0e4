package com.talrovan.reader.dynamic;

public class Factory906a18 {
}
