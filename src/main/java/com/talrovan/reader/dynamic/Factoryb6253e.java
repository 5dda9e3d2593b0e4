package com.talrovan.reader.dynamic;

public class Factoryb6253e {
}
