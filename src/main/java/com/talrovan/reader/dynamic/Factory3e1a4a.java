package com.talrovan.reader.dynamic;

public class Factory3e1a4a {
}
