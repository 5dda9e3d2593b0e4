package com.talrovan.reader.dynamic;

public class Engine8cda07 {
}
