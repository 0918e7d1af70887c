package com.flamingo.dragon.constant;

import com.bravator.android.jarknightsaga.BuildConfig;

/**
 * The game's settings, copied into the platform's Config when FanRen starts.
 */
public class Constant {
	public static final boolean GLOBAL_DEBUG_FLAG = BuildConfig.DEBUG;
	public static final String CURRENT_PATH = "";
	public static final String PLATFORM = "android";
	public static final String AGENT_CODE = "ccidandr";
}
