package com.talrovan.reader.dynamic;

public class Gateway0b9fc3 {
}
