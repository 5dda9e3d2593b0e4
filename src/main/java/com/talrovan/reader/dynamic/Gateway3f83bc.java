package com.talrovan.reader.dynamic;

public class Gateway3f83bc {
}
