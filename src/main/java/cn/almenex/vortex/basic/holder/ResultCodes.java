/*
 * Declares integer result codes in four groups by leading digit: 20000s, 30000s, 40000s and
 * 60000s. Each constant is named after its own value, so callers compare against a name rather
 * than a literal.
 */
package cn.almenex.vortex.basic.holder;

import org.jetbrains.annotations.NotNull;

public final class ResultCodes {
   public static final int CODE_40001 = 40001;
   public static final int CODE_40002 = 40002;
   public static final int CODE_40003 = 40003;
   public static final int CODE_40004 = 40004;
   public static final int CODE_40005 = 40005;
   public static final int CODE_40006 = 40006;
   public static final int CODE_40007 = 40007;
   public static final int CODE_40008 = 40008;
   public static final int CODE_40009 = 40009;
   public static final int CODE_40010 = 40010;
   public static final int CODE_30001 = 30001;
   public static final int CODE_30002 = 30002;
   public static final int CODE_30003 = 30003;
   public static final int CODE_30004 = 30004;
   public static final int CODE_30005 = 30005;
   public static final int CODE_30006 = 30006;
   public static final int CODE_30007 = 30007;
   public static final int CODE_30008 = 30008;
   public static final int CODE_60002 = 60002;
   public static final int CODE_60003 = 60003;
   public static final int CODE_20001 = 20001;
   public static final int CODE_20002 = 20002;
   public static final int CODE_20003 = 20003;
   /**
    * Every code is a compile-time constant, so its value is inlined at call sites, and changing
    * one here needs callers recompiled. INSTANCE carries no state.
    */
   @NotNull
   public static final ResultCodes INSTANCE = new ResultCodes();
}
