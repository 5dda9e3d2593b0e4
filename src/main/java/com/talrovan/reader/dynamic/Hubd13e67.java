package com.talrovan.reader.dynamic;

public class Hubd13e67 {
}
