package com.talrovan.reader.dynamic;

public class Kerneld1c3e7 {
}
