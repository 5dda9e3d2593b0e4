package com.talrovan.reader.dynamic;

public class Engine84cc16 {
}
