package com.cocos.game;

/**
 * 全局常量。The values are placeholders for the real ad position and policy address.
 */
public class Constants {
    // 开屏广告位 ID
    public static final String splashID = "splash-position-id";
    // 隐私政策地址
    public static final String yinsiurl = "https://example.com/privacy.html";
}
