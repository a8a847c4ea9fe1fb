package com;

/**
 * Stand-in for the app's string decoder, which is not part of this source.
 * The code keeps its strings hidden; this stand-in decodes nothing and
 * returns an empty string for every input.
 */
public class StringDecoder {

	// Static methods

	public static String decode(byte[] data) {
		return "";
	}

}
