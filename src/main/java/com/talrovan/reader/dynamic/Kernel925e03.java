package com.talrovan.reader.dynamic;

public class Kernel925e03 {
}
