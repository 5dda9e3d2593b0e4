package com.talrovan.reader.dynamic;

public class Hubd1cb70 {
}
