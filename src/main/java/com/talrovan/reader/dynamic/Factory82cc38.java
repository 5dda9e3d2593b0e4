package com.talrovan.reader.dynamic;

public class Factory82cc38 {
}
