package com.talrovan.reader.dynamic;

public class Kernel57131a {
}
