package com.talrovan.reader.dynamic;

public class Engine957ed1 {
}
