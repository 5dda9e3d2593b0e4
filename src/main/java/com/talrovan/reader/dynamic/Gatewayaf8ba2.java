package com.talrovan.reader.dynamic;

public class Gatewayaf8ba2 {
}
