package com.talrovan.reader.dynamic;

public class Loader22990e {
}
