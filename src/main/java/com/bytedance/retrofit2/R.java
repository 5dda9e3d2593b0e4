package com.bytedance.retrofit2;

public final class R {
    private R() {super();}
    
    public static final class string {
        public static int stringResourceId = 0x7f11002b;
        
        private string() {super();}
        
    }
}
