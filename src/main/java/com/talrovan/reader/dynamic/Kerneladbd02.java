package com.talrovan.reader.dynamic;

public class Kerneladbd02 {
}
