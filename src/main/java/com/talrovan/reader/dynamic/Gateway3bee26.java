package com.talrovan.reader.dynamic;

public class Gateway3bee26 {
}
