package com.talrovan.reader.dynamic;

public class Gateway30e04c {
}
