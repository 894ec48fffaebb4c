/*
 * Holds the mod id, display name and version string as constants; the private constructor prevents
 * instances.
 */
package com.evrelio.protectedfromchaos;

/**
 * 模组常量定义
 * 存储模组ID、名称和版本号等全局常量
 */
public class Tags {
    public static final String MODID = "protectedfromchaos";
    public static final String MODNAME = "Protected From Chaos";
    public static final String VERSION = "1.0.0";

    private Tags() {}
}
