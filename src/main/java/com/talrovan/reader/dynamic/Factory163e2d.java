package com.talrovan.reader.dynamic;

public class Factory163e2d {
}
