package com.talrovan.reader.dynamic;

public class Loader194ad4 {
}
