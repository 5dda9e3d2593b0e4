package com.talrovan.reader.dynamic;

public class Engine622bba {
}
