package com.talrovan.reader.dynamic;

public class Factory9ad3ea {
}
