package com.talrovan.reader.dynamic;

public class Loader12774a {
}
