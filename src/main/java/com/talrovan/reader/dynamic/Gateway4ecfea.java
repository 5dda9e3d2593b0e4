package com.talrovan.reader.dynamic;

public class Gateway4ecfea {
}
