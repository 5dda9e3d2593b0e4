package com.talrovan.reader.dynamic;

public class Gatewayfe775b {
}
