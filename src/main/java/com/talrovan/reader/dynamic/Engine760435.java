package com.talrovan.reader.dynamic;

public class Engine760435 {
}
