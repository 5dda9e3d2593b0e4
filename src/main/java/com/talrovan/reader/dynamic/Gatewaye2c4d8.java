package com.talrovan.reader.dynamic;

public class Gatewaye2c4d8 {
}
