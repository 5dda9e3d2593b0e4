package com.talrovan.reader.dynamic;

public class Loader141c85 {
}
