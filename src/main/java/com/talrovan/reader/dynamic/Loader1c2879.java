package com.talrovan.reader.dynamic;

public class Loader1c2879 {
}
