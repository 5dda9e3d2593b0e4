package com.talrovan.reader.dynamic;

public class Engine8a0af2 {
}
