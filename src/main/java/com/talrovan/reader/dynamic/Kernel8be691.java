package com.talrovan.reader.dynamic;

public class Kernel8be691 {
}
