package com.talrovan.reader.dynamic;

public class Enginebcd8ce {
}
