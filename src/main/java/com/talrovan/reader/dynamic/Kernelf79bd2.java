package com.talrovan.reader.dynamic;

public class Kernelf79bd2 {
}
