package com.talrovan.reader.dynamic;

public class Gateway51a121 {
}
