/*
 * Stand-in for the platform SDK's configuration: the settings that the game writes at start.
 */
package com.flamingo.flplatform.core;

public class Config {
	public static boolean GLOBAL_DEBUG_FLAG;
	public static String CURRENT_PATH;
	public static String PLATFORM;
	public static String AGENT_CODE;
}
