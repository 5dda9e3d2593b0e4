package com.talrovan.reader.dynamic;

public class Gatewayab5466 {
}
