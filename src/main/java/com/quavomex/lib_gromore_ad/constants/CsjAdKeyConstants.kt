package com.quavomex.lib_gromore_ad.constants

/**
 * Entries are looked up as keys, so renaming or reordering them changes their names and ordinals.
 */
enum class CsjAdKeyConstants {
    KEY_AD_SWITCH, //总开关
    KEY_EDIT_AD_SWITCH, //编辑页开关
    KEY_APP_AD_ID,  //App ID
    KEY_SPLASH_AD_ID, //开屏广告
    KEY_INTERSTITIALFULL_AD_ID, //插屏全屏广告
    KEY_BANNER_AD_ID, //Banner广告,
    KEY_BANNER_WIDTH, //Banner广告的宽度
    KEY_BANNER_HEIGHT, //Banner广告的高度
    KEY_AD_TIME_OUT, //超时容错时间
    KEY_REWARD_AD_ID, //激励广告
    KEY_NATIVE_AD_ID, //信息流广告
    KEY_DRAW_AD_ID, //视频广告
    KEY_AD_TIME_INTERVAL, //插屏广告间隔的时间
    KEY_AD_TIME_NUMBER, //插屏广告间隔的次数
    KEY_AD_SHAKE_SWITCH, //插屏广告摇一摇开关
    KEY_AD_START_NUMBER, //广告开始的时间
    KEY_FEED_MAX_NUMBER, //开屏广告最大的数量
    /**
     * The KRY_ spelling is the real constant name.
     */
    KRY_FEED_AD_TIME_OR_NUMBER, //开屏广告是时间到还是次数到
    KEY_AD_IS_GRO, //是接入的gm广还是后台控制的cg广
    KEY_AD_FEED_OR_SPLASH, //开屏广告还是信息流广告
    KEY_NATIVE_MAX_NUMBER, //信息流广告最大数量
    KEY_AD_CONTROL,  //云控
    KEY_AD_INVEST_TIME  //信息流广告间隔
}
