package com.talrovan.reader.dynamic;

public class Factory01a9c2 {
}
