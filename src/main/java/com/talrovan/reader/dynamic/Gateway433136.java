package com.talrovan.reader.dynamic;

public class Gateway433136 {
}
