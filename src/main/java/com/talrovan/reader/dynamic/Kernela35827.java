package com.talrovan.reader.dynamic;

public class Kernela35827 {
}
