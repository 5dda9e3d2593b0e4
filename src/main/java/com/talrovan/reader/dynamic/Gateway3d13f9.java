package com.talrovan.reader.dynamic;

public class Gateway3d13f9 {
}
