package com.talrovan.reader.dynamic;

public class Gateway351a75 {
}
