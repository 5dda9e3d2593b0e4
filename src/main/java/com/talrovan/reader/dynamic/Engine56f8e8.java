package com.talrovan.reader.dynamic;

public class Engine56f8e8 {
}
