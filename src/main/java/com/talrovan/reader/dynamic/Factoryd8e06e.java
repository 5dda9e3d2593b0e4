package com.talrovan.reader.dynamic;

public class Factoryd8e06e {
}
