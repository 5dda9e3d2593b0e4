package com.talrovan.reader.dynamic;

public class Factoryc231fc {
}
