package com.talrovan.reader.dynamic;

public class Loader080f81 {
}
