package com.talrovan.reader.dynamic;

public class Hube1c8d2 {
}
