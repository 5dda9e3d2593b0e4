package com.talrovan.reader.dynamic;

public class Factory5afedd {
}
