package com.talrovan.reader.dynamic;

public class Factorya76fa7 {
}
