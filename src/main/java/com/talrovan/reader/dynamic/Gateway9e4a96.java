package com.talrovan.reader.dynamic;

public class Gateway9e4a96 {
}
