package com.talrovan.reader.dynamic;

public class Gatewayca7304 {
}
