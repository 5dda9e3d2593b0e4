package com.talrovan.reader.dynamic;

public class Engine5914a1 {
}
