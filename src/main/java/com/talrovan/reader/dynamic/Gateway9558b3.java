package com.talrovan.reader.dynamic;

public class Gateway9558b3 {
}
