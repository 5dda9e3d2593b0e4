package com.talrovan.reader.dynamic;

public class Hubdcc209 {
}
