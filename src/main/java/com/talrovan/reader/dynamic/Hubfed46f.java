package com.talrovan.reader.dynamic;

public class Hubfed46f {
}
