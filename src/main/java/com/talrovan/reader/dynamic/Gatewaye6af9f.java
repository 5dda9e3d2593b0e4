package com.talrovan.reader.dynamic;

public class Gatewaye6af9f {
}
