package com.talrovan.reader.dynamic;

public class Loader20a2ee {
}
