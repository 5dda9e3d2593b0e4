package com.talrovan.reader.dynamic;

public class Gateway96774d {
}
