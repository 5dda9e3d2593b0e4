package com.talrovan.reader.dynamic;

public class Kerneleec3fa {
}
