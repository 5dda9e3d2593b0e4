package com.talrovan.reader.dynamic;

public class Gateway709759 {
}
