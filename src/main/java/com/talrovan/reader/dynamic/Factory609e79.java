package com.talrovan.reader.dynamic;

public class Factory609e79 {
}
