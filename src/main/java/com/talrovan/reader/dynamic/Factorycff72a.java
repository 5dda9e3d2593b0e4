package com.talrovan.reader.dynamic;

public class Factorycff72a {
}
