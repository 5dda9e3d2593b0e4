package com.talrovan.reader.dynamic;

public class Enginea9656d {
}
