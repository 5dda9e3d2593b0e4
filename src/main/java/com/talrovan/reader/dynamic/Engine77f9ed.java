package com.talrovan.reader.dynamic;

public class Engine77f9ed {
}
