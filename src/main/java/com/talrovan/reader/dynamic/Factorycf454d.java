package com.talrovan.reader.dynamic;

public class Factorycf454d {
}
