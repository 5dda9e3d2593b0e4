package com.talrovan.reader.dynamic;

public class Engine857e38 {
}
